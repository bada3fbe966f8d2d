/*
 * Starts two WeChat OAuth requests asynchronously and returns nothing; results reach the caller's
 * Retrofit callback. The first trades a login code for an access token. The second fetches the
 * user's profile and needs an openId and an access token as inputs.
 */
package org.un.sdgsinaction.app.rest.controller;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.model.wechat.WeChatTokenResponse;
import org.un.sdgsinaction.app.model.wechat.WeChatUserResponse;
import org.un.sdgsinaction.app.rest.service.WeChatApiService;

import retrofit2.Callback;

public class WeChatApiController extends BaseApiController {

    /**
     * The app id and secret are read from string resources through the application context on
     * every call, so that context must already exist. A fresh service is built from the inherited
     * createApiService each time.
     */
    public static void getWeChatAccessToken(String code, Callback<WeChatTokenResponse> callback) {
        String appId = UNGlobalGoalsApplication.getContext().getString( R.string.wechat_app_id );
        String appSecret = UNGlobalGoalsApplication.getContext().getString( R.string.wechat_app_secret );
        WeChatApiService weChatApiService = createApiService( WeChatApiService.class );
        weChatApiService.getWeChatAccessToken( appId, appSecret, code ).enqueue( callback );
    }

    /**
     * No resource values are read here; both identifiers come from the caller and are sent
     * unchanged as query values.
     */
    public static void getWeChatUserInfo(String openId, String accessToken, Callback<WeChatUserResponse> callback) {
        WeChatApiService weChatApiService = createApiService( WeChatApiService.class );
        weChatApiService.getWeChatUser( openId, accessToken ).enqueue( callback );
    }
}
