/*
 * Fails a request before it goes further when ConnectivityHelper reports no connection, and
 * samples bandwidth with the connection-class DeviceBandwidthSampler while the rest of the chain
 * runs.
 */
package org.un.sdgsinaction.app.rest.controller;

import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.ConnectivityHelper;

public class NetworkConnectivityInterceptor implements Interceptor
{
    @Override
    public Response intercept(Chain chain) throws IOException {

        if (!ConnectivityHelper.isConnected()) {
            // NetworkConnectivityException is an IOException, so Retrofit reports it through
            // onFailure, where the controllers post their error object with status -1. Because
            // this interceptor is added first, even stubbed requests fail here while offline.
            throw new NetworkConnectivityException();
        }

        DeviceBandwidthSampler.getInstance().startSampling();

        try {
            return chain.proceed(chain.request());
        } finally {
            // Stopping in finally ends sampling even when the request throws.
            DeviceBandwidthSampler.getInstance().stopSampling();
        }
    }

    public static class NetworkConnectivityException extends IOException
    {
        NetworkConnectivityException() {
            super(UNGlobalGoalsApplication.getContext().getString(R.string.global_alert_error_no_network_para));
        }
    }
}
