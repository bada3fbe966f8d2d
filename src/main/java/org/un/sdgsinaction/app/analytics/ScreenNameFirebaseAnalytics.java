/*
 * Collects the string constants used as analytics labels: screen names grouped by feature
 * (profile, sign-in, actions, partners, news, AR, goals, video and onboarding) and labels for user
 * actions such as connecting an account, liking or skipping. The class only holds values and has
 * no methods. The strings are used as written, with their spaces, colons, slashes and mixed case,
 * so a changed value is logged as a different label.
 */
package org.un.sdgsinaction.app.analytics;

public class ScreenNameFirebaseAnalytics {
    public static String PROFILE_SCREEN = "profile_screen";
    /**
     * One label per way of connecting an account; the case is kept as written, e.g. CONNECT_WECHAT
     * is "connect WeChat".
     */
    public static String CONNECT_FACEBOOK = "connect facebook";
    public static String CONNECT_MOBILE = "connect mobile";
    public static String CONNECT_GOOGLE = "connect google";
    public static String CONNECT_TWITTER = "connect twitter";
    public static String CONNECT_WECHAT = "connect WeChat";
    public static String LOG_OUT = "log out";
    public static String PROFILE_CONNECT_SOCIAL_SCREEN = "profile connect social screen";
    public static String PROFILE_SETTINGS_SCREEN = "profile settings screen";

    /**
     * Sign-in flow screens; SIGN_UP_NAME_SCREEN keeps a colon inside its value.
     */
    public static String SIGN_IN_SCREEN = "sign in screen";
    public static String SIGN_UP_NAME_SCREEN = "sign up: name screen";
    public static String FORGOT_PASSWORD_SCREEN = "forgot password screen";

    /**
     * The welcome screen name sits beside labels for actions the user can take.
     */
    public static String WELCOME_SCREEN = "welcome screen";
    public static String SIGN_UP_EMAIL = "sign up email";
    public static String WATCH = "watch";
    public static String INVITE_TO_ACTION = "invite to action";
    public static String LIKE = "like";
    public static String CREATE_ACTION = "create action";
    public static String EDIT_ACTION = "edit action";
    public static String SHARE = "share";
    public static String JOIN_ACTION = "join action";

    public static String ACTION_LIST_SCREEN = "action list screen";
    public static String ACTION_DETAIL_SCREEN = "action detail screen";
    public static String ACTION_DATE_SELECTION_SCREEN = "action date selection screen";
    public static String LOCATION_SEARCH_SCREEN = "location search screen";
    public static String ACTION_MEDIA_SCREEN = "action media screen";
    /**
     * The slash in "create/edit" marks one screen used for both creating and editing an action.
     */
    public static String CREATE_EDIT_ACTION_SCREEN = "create/edit action screen";
    public static String ACTION_ALL_PARTICIPANTS_SCREEN = "action all participants screen";
    public static String CREATE_EDIT_ACTION_LANGUAGE_SCREEN = "create/edit action: select language screen";
    public static String ACTION_SEARCH_SCREEN = "action search screen";

    public static String PARTNERS_LIST_SCREEN = "partners list screen";
    public static String PARTNERS_DETAIL_SCREEN = "partners detail screen";

    public static String NEWS_LIST_SCREEN = "news list screen";
    public static String NEWS_DETAIL_SCREEN = "news detail screen";
    public static String NEWS_SEARCH_SCREEN = "news search screen";
    public static String NEWS_FILTER_SCREEN = "news filter screen";

    /**
     * Most AR values drop the AR prefix of their constant names, e.g. AR_MAP_SCREEN is "map
     * screen" and AR_VIEW_MAP is "view map".
     */
    public static String AR_MAP_SCREEN = "map screen";
    public static String AR_BEACON_NEARBY_SCREEN = "beacon nearby screen";
    public static String AR_GAME_SCREEN = "AR game screen";
    public static String AR_TUTORIAL_SCREEN = "AR tutorial screen";
    /**
     * "goal detail viewed screen" differs from GOAL_DETAIL_SCREEN's "goal detail screen", so the
     * two remain separate labels.
     */
    public static String AR_GOAL_DETAIL_SCREEN = "goal detail viewed screen";
    public static String AR_TOKEN_COLLECTION_SCREEN = "token collection screen";
    public static String AR_ALL_TOKENS_COLLECTED_SCREEN = "all tokens collected screen";

    /**
     * Labels for actions on the AR screens, next to the plain COLLECT label.
     */
    public static String AR_COLLECT_GOAL = "collect goal";
    public static String COLLECT = "collect";
    public static String AR_LEARN_MORE = "learn more";
    public static String AR_VIEW_MAP = "view map";

    /**
     * Goal screens plus the skip and unlike labels.
     */
    public static String GOAL_LIST_SCREEN = "goal list screen";
    public static String GOAL_DETAIL_SCREEN = "goal detail screen";
    public static String SKIP = "skip";
    public static String UNLIKE = "unlike";

    /**
     * Video screens; "AR video screen" keeps AR in upper case.
     */
    public static String AR_VIDEO_SCREEN = "AR video screen";
    public static String PLAY_VIDEO_SCREEN = "play video screen";

    /**
     * Onboarding screens share the "onboarding: " prefix, while SELECT_GOAL_SCREEN does not.
     */
    public static String ONBOARDING_INTRO_SCREEN = "onboarding: intro screen";
    public static String ONBOARDING_TUTORIAL_SCREEN = "onboarding: tutorial screen";
    public static String ONBOARDING_USERNAME_SCREEN = "onboarding: username screen";
    public static String ONBOARDING_SOCIAL_CONNECT_SCREEN = "onboarding: social connect screen";
    public static String ONBOARDING_GOAL_SCREEN = "onboarding: goals screen";
    public static String SELECT_GOAL_SCREEN = "select goals screen";



}
