/*
 * Adds the device language code from DeviceHelper as an Accept-Language header to every request
 * that reaches it, then passes the request on.
 */
package org.un.sdgsinaction.app.rest.controller;

import android.util.Log;

import com.facebook.login.widget.ProfilePictureView;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.un.sdgsinaction.app.helper.DeviceHelper;

public class LanguageInterceptor implements Interceptor
{
    @Override
    public Response intercept(Chain chain) throws IOException {
        String languageCode = DeviceHelper.getDeviceLanguageCode();
        Log.d(ProfilePictureView.TAG, "Interceptor.intercept() " + languageCode);
        // addHeader appends rather than replaces, so a request that already has an Accept-Language
        // header sends both values.
        Request newRequest = chain.request().newBuilder()
                .addHeader("Accept-Language", languageCode)
                .build();
        return chain.proceed(newRequest);
    }
}
