package org.un.sdgsinaction.app.rest.controller;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit setup and error-posting helpers for the API controllers.
 */
public class BaseApiController
{
    private static final String ISO8601_WEBSERVICE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String LANGUAGE_CODE_DEFAULT = "en";

    protected static final int UNAUTHORIZED_STATUS_CODE = 401; // Authentication failed
    protected static final int UNKNOWN_STATUS_CODE = -1;

    public final static String API_VERSION = "/api/1.4";

    public final static String CATEGORY_FEATURED = "Featured";
    public final static String CATEGORY_CASE_STUDY = "Case Study";

    public static final int PAGE_COUNT = 10;

    /**
     * Built lazily on first use and then reused by every controller, so the client, cache and
     * interceptors are shared app-wide.
     */
    private static Retrofit sRetrofit;

    /**
     * Generates Retrofit instance
     *
     * @return sRetrofit Retrofit instance
     */
    public static Retrofit getRetrofitInstance() {
        if (sRetrofit == null) {
            final Context context = UNGlobalGoalsApplication.getContext();
            final File baseDir = context.getCacheDir();

            final File cacheDir = new File(baseDir, "responses");
            // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache, kept in the "responses" folder
            // under the app cache dir.
            final int cacheSize = 10 * 1024 * 1024; // 10 MiB

            final Cache cache = new Cache(cacheDir, cacheSize);

            OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();

            httpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
            httpClientBuilder.connectTimeout(20, TimeUnit.SECONDS);
            httpClientBuilder.writeTimeout(5, TimeUnit.MINUTES);

            // Application interceptors run in the order added. The connectivity check comes first,
            // so offline calls fail before anything else. Stubs served by CacheControlInterceptor
            // return early, so the Retry and Language interceptors never see stubbed requests.
            httpClientBuilder.addInterceptor(new NetworkConnectivityInterceptor());
            httpClientBuilder.addInterceptor(new CacheControlInterceptor());
            httpClientBuilder.addInterceptor(new RetryInterceptor());
            httpClientBuilder.addInterceptor(new LanguageInterceptor());

            httpClientBuilder.cache(cache);

            OkHttpClient httpClient = httpClientBuilder.build();

            // The pattern has no time zone, so dates are parsed in the device's default zone.
            Gson gson = new GsonBuilder()
                    .setDateFormat(ISO8601_WEBSERVICE_FORMAT)
                    .create();

            sRetrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return sRetrofit;
    }

    /**
     * Creates the api service with the base URL path
     *
     * @return api Service created for Retrofit.
     */
    protected static <S> S createApiService(Class<S> serviceClass) {
        Retrofit retrofit = getRetrofitInstance();
        return retrofit.create(serviceClass);
    }

    /**
     * Posts the response body on success, otherwise the parsed error response
     *
     * @param response response from the api call
     * @param errorResponse error object used when the call was not successful
     */
    protected static void handleSuccessResponse(retrofit2.Response response, ErrorResponse errorResponse) {
        if (response.isSuccessful()) {
            EventBus.getDefault().post(response.body());
        } else {
            postErrorResponse(response.errorBody(), errorResponse);
        }
    }

    /**
     * Posts an ErrorResponse object to see the response from the api call.
     * If unable to parse errorBody to specified errorResponse object,
     * the errorResponse value is posted without changes
     *
     * @param errorBody Response error body obtained from the api call.
     * @param errorResponse Response message received from the api call.
     */
    protected static void postErrorResponse(ResponseBody errorBody, ErrorResponse errorResponse) {
        ErrorResponse response;

        // The error body can be read only once. An unreadable body or JSON that does not parse
        // falls back to the passed object, posted with the unknown status code.
        try {
            // Using errorResponse class type ensures the correct response is parsed
            String body = new String(errorBody.bytes());

            Gson gson = new Gson();
            // Parsing into the runtime class of errorResponse fills its subclass fields. The
            // passed instance is otherwise only the fallback.
            response = gson.fromJson(body, errorResponse.getClass());
        } catch (Exception e) {
            response = errorResponse;
            postErrorResponse(response);
            return;
        }

        // The status code is never taken from the HTTP response. It is set only when the message
        // matches; otherwise whatever the JSON held is kept.
        try {
            // Unauthorized (401): Status code returned when session is revoked
            // Needs to be handled globally, hence we use a constant statusCode value
            if (response.getMessage().equalsIgnoreCase("unauthorized")) {
                response.setStatusCode(UNAUTHORIZED_STATUS_CODE);

                // Clearing sessionId from cache to show login screen again to user
                PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            }

            EventBus.getDefault().post(response);
            return;
        } catch (Exception e) {
            // We should never reach this line but if we do we catch
            // the exception and send ErrorResponse object with default values
        }

        // Reached only when the block above throws, for example when the parsed object has no
        // message. The parsed object, or the passed one when nothing was parsed, is then posted
        // with the unknown status code.
        postErrorResponse(response != null ? response : errorResponse);
    }

    /**
     * Marks errors that have no usable server status with -1 before posting, overwriting any
     * status already set.
     */
    protected static void postErrorResponse(ErrorResponse response) {
        response.setStatusCode(UNKNOWN_STATUS_CODE);
        EventBus.getDefault().post(response);
    }
}
