package org.un.sdgsinaction.app.listener;

/**
 * Simple Listener interface for Twitter service
 *
 *
 */
public interface TwitterAuthListener {

    /**
     * Upon successful login to Twitter
     */
    void onLoginSuccess();

    /**
     *
     * @param email - retrieved from Twitter account
     */
    void onEmailSuccess(String email);

    /**
     *
     * @param reason - for failing login to Twitter
     */
    void onLoginFailure(String reason);

    /**
     * Failed to retrieve email from Twitter service
     */
    void onEmailFailure();
}
