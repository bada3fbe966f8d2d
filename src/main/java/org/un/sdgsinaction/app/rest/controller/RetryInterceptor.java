/*
 * OkHttp interceptor that retries a request up to three times when DNS lookup fails or the socket
 * times out. Any other exception is rethrown at once. If every attempt fails, it throws a
 * SocketTimeoutException carrying the app's localized no-network message.
 */
package org.un.sdgsinaction.app.rest.controller;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class RetryInterceptor implements Interceptor {

    private static final String TAG = RetryInterceptor.class.getSimpleName();
    /**
     * Total number of attempts, counting the first one, not the number of extra retries.
     */
    private static final int CONNECTION_RETRIES = 3;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Response response = null;

        int tryCount = 0;
        do {
            tryCount++;

            try {

                // Any response that returns ends the loop, including 4xx and 5xx replies; only
                // these two exceptions cause another attempt.
                response = chain.proceed(request);

            } catch (SocketTimeoutException e){

                Log.d(TAG, "SocketTimeoutException: " + tryCount);

            } catch (UnknownHostException e) {

                Log.d(TAG, "UnknownHostException: " + tryCount);

            } catch (Exception e){

                Log.d(TAG, "Exception: " + e.getMessage());
                // Other exceptions, including other IOException types, propagate on the first
                // attempt without retrying.
                throw e;

            }

        } while (response == null && tryCount < CONNECTION_RETRIES);

        // Example: timeout, unknown host, timeout gives tryCount 3 with a null response, so the
        // call fails with this exception.
        if(response == null) {
            throw new SocketTimeoutException(UNGlobalGoalsApplication.getContext().getString(R.string.global_alert_error_no_network_para));
        }

        return response;
    }

}
