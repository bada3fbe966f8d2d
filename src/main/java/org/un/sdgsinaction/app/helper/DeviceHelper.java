/*
 * Gathers device, app and locale details for the profile update request and answers language
 * questions for the app. getDeviceInfo fills an UpdateDeviceRequest from Firebase, Build, the
 * default locale and zone, the package manager and the telephony service. The language methods
 * share getDeviceLanguageCode, which reduces the default locale's language to two upper-case
 * letters. isSupportedLanguage then compares that code with SUPPORTED_LANGUAGE_CODES.
 */
package org.un.sdgsinaction.app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceRequest;

public class DeviceHelper {
    private static final String LANGUAGE_CODE_DEFAULT = "en";
    /**
     * These are lower-case two-letter codes, and lookups lower-case the device code before
     * matching.
     */
    private static final String[] SUPPORTED_LANGUAGE_CODES = {
            "en",
            "fr",
            "es",
            "zh",
            "ru",
            "ar"
    };

    /**
     * Package names passed to isAppInstalled.
     */
    public static final String FACEBOOK_APP_URI = "com.facebook.katana";
    public static final String TWITTER_APP_URI = "com.twitter.android";

    public static UpdateDeviceRequest getDeviceInfo() {
        Context context = UNGlobalGoalsApplication.getContext();
        UpdateDeviceRequest request = new UpdateDeviceRequest(context);
        // The push token is sent only when Firebase has one and PreferencesHelper does not flag
        // the user as in China; otherwise it stays unset.
        String token = FirebaseInstanceId.getInstance().getToken();
        if (token != null) {
            boolean isInChina = PreferencesHelper.getIsInChina(context);
            if (!isInChina) {
                request.setDeviceToken(token);
            }
        }
        request.setDevicePlatform("Android");
        request.setDeviceManufacturer(Build.MANUFACTURER);
        request.setDeviceModel(Build.MODEL);
        request.setDeviceOsVersion(Build.VERSION.RELEASE);
        request.setDeviceTimezone(TimeZone.getDefault().getID());
        Locale locale = Locale.getDefault();
        // This three-letter locale country is replaced below by the SIM's country whenever a
        // TelephonyManager is available and the SIM reports a country.
        request.setDeviceCountryCode(locale.getISO3Country());

        String appVersionName;

        PackageInfo packageInfo;
        // If the package lookup fails, the app version is left unset and the request is still
        // returned.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
            request.setAppVersion(appVersionName);
        } catch (Exception o_O) {
        }

        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (manager != null) {
            String simCountryIso = manager.getSimCountryIso();
            if (simCountryIso != null && !simCountryIso.isEmpty()) {
                request.setDeviceCountryCode(simCountryIso);
            }
            // getSimOperator gives the SIM's mobile country and network code digits.
            request.setDeviceMobileNetworkCode(manager.getSimOperator());
        }

        return request;
    }

    /**
     * getPackageInfo throws for a package that is not installed, and that exception becomes false.
     */
    public static boolean isAppInstalled(String uri) {
        Context context = UNGlobalGoalsApplication.getContext();
        PackageManager packageManager = context.getPackageManager();
        boolean appInstalled = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (Exception e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public static void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        // With nothing focused, a throwaway view stands in so that getWindowToken can be called
        // without a null dereference.
        if (focusedView == null) {
            focusedView = new View(activity);
        }
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * The display name comes in the device's own language, lower-cased and then given a capital
     * first letter, so "français" becomes "Français".
     */
    public static Language getDeviceLanguage() {
        String name = Locale.getDefault().getDisplayLanguage().toLowerCase();
        if (name != null && name.length() > 0) {
            char[] chars = name.toCharArray();
            chars[0] = Character.toUpperCase(chars[0]);
            name = new String(chars);
        }
        String code = Locale.getDefault().getLanguage();
        return new Language(name, code);
    }

    /**
     * Fixed English entry with id 1, marked both selected and default.
     */
    public static Language getDefaultLanguage() {
        Language defaultLanguage = new Language();
        defaultLanguage.setId(1);
        defaultLanguage.setCode(LANGUAGE_CODE_DEFAULT);
        defaultLanguage.setName("English");
        defaultLanguage.setSelected(true);
        defaultLanguage.setDefault(true);
        return defaultLanguage;
    }

    /**
     * For example, "fil" is cut to "fi" and returned as "FI", while an empty code falls back to
     * "en" and returns "EN".
     */
    public static String getDeviceLanguageCode() {
        String languageCode = LANGUAGE_CODE_DEFAULT;
        try {
            languageCode = Locale.getDefault().getLanguage();
        } catch (Exception o_O) {
            languageCode = LANGUAGE_CODE_DEFAULT;
        }
        // truncate to two characters
        if (languageCode.length() > 2) {
            languageCode = languageCode.substring(0, 2);
        }
        if (languageCode == null || languageCode.length() < 2) {
            languageCode = LANGUAGE_CODE_DEFAULT;
        }
        return languageCode.toUpperCase();
    }

    /**
     * For example, a device code "ZH" is lower-cased to "zh" and matches, while "DE" does not.
     */
    public static boolean isSupportedLanguage() {
        String deviceLanguageCode = getDeviceLanguageCode();
        return Arrays.asList(SUPPORTED_LANGUAGE_CODES).contains(deviceLanguageCode.toLowerCase());
    }

    /**
     * Supported codes come back upper-case, such as "FR", while the fallback is the lower-case
     * "en".
     */
    public static String getSupportedDeviceLanguageCode() {
        if (isSupportedLanguage() == true) {
            return getDeviceLanguageCode();
        }
        else {
            return LANGUAGE_CODE_DEFAULT;
        }
    }
}
