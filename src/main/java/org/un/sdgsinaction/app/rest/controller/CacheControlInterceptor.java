/*
 * Serves canned JSON from the app's assets instead of the network when the use_stubs boolean
 * resource is true, and otherwise passes the request on unchanged. The asset name comes from the
 * URL path through pathSegmentsToFilename. The synthetic response imitates a 200 JSON reply, so
 * Retrofit's Gson converter parses it like a real one.
 */
package org.un.sdgsinaction.app.rest.controller;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class CacheControlInterceptor implements Interceptor
{
    private static final String TAG = CacheControlInterceptor.class.getSimpleName();

    public static boolean sUseCachedData = true;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;

        Context context = UNGlobalGoalsApplication.getContext();
        boolean useStubs = context.getResources().getBoolean(R.bool.use_stubs);

        if (useStubs) {
            String stubFileName = pathSegmentsToFilename(chain.request().url().pathSegments());
            Log.d(TAG, "serving up stub response: " + stubFileName);

            AssetManager am = context.getAssets();
            // The name is lowercased before lookup, so asset files must be stored in lower case; a
            // missing asset makes open throw an IOException, which fails the call and reaches the
            // controller's onFailure.
            InputStream inputStream = am.open(stubFileName.toLowerCase());
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            final String stubBody = new String(buffer);
            // Because this branch never calls chain.proceed, stubbed requests skip the
            // interceptors added after this one (RetryInterceptor and LanguageInterceptor), the
            // OkHttp cache and the network.
            response = new Response.Builder()
                    .code(200)
                    .message(stubBody)
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_0)
                    .body(ResponseBody.create(MediaType.parse("application/json"), stubBody.getBytes()))
                    .addHeader("content-type", "application/json")
                    .build();
        } else {
            response = chain.proceed(chain.request());
        }

        return response;
    }

    /**
     * Joins the non-empty path segments other than "api" and "1.0" with underscores and appends
     * ".json"; for example /api/1.0/goals/likes gives goals_likes.json.
     */
    private String pathSegmentsToFilename(List<String> pathSegments) {
        StringBuilder builder = new StringBuilder();
        for (String seg : pathSegments) {
            if (!seg.equals("api") && !seg.equals("1.0") && seg.length() > 0) {
                if (builder.length() > 0) {
                    builder.append("_");
                }
                builder.append(seg);
            }
        }
        builder.append(".json");
        return builder.toString();
    }
}
