/*
 * Declares the WeChat OAuth calls used by WeChatApiController: one trades a code for an access
 * token, the other fetches user info. Both use absolute URLs, so they bypass the base URL shared
 * by the other services.
 */
package org.un.sdgsinaction.app.rest.service;

import org.un.sdgsinaction.app.model.wechat.WeChatTokenResponse;
import org.un.sdgsinaction.app.model.wechat.WeChatUserResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeChatApiService {

    /**
     * grant_type is fixed inside the URL, and Retrofit appends appid, secret and code after it;
     * null values are skipped.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
    Call<WeChatTokenResponse> getWeChatAccessToken( @Query("appid") String appKey,
                                                    @Query("secret") String appSecret,
                                                    @Query("code") String tempKey );

    /**
     * Both values come from the caller, and neither is read from resources.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Call<WeChatUserResponse> getWeChatUser( @Query("openid") String openId,
                                            @Query("access_token") String accessToken );
}
