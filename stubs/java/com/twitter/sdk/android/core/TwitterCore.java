// Stand-in for Twitter Kit's TwitterCore kit.
package com.twitter.sdk.android.core;

import io.fabric.sdk.android.Kit;

public class TwitterCore extends Kit {
    public TwitterCore(TwitterAuthConfig authConfig) {
    }
}
