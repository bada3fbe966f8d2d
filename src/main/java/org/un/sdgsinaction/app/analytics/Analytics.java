/*
 * Declares the analytics events the app reports, one method per event with its parameters;
 * FirebaseAnalyticsAnalytics implements it and Dependencies hands out the shared instance.
 */
package org.un.sdgsinaction.app.analytics;

public interface Analytics {


    void trackSignUp(String signUpMethod);
    void trackLogin(int userId);

    void trackList(String itemCategory);
    void trackDetail(String itemId, String itemName, String itemCategory);
    void trackSearchItem(String searchTerm, String itemCategory);
    void trackFilterApplied(String filterType, String itemCategory);
    void trackSelectedContent(String itemName, String contentType, String itemCategory);

    void trackConnectSocial(String socialPlatform);
    /**
     * itemId is an int here, while trackDetail and trackButtonPressed take item ids as strings.
     */
    void trackShare(int itemId, String itemName, String itemCategory, String sharePlatform);

    void trackOnBoarding(String contentType, String eventName);

    void trackActionComplete(String actionEventName, String itemCategory, String itemName);
    void trackButtonPressed(String buttonName, String itemCategory, String itemId, String itemName);

}
