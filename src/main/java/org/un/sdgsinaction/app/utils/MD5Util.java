/*
 * Hashes a string with MD5 and returns the digest as lowercase hexadecimal.
 */
package org.un.sdgsinaction.app.utils;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

	private static final String TAG = MD5Util.class.getSimpleName();
	
	public static String Hash(String source) {
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform's default charset, and a null source throws
			// NullPointerException.
			messageDigest.update(source.getBytes());
			// Treating the digest as a positive BigInteger drops leading zeros, so the result can
			// be shorter than 32 characters.
			return new BigInteger(1, messageDigest.digest()).toString(16);
		} catch (NoSuchAlgorithmException e) {
			Log.e(TAG, "MD5Util.Hash() ", e);
			return "";
		}
	}
}
