/*
 * Exchanges a Google OAuth authorization code for tokens and returns a People API client that is
 * authorised with them. The client ID and secret come from string resources, and the token
 * exchange happens before the client is built. The exchange is a network call, so it can throw
 * IOException and should not run on the main thread.
 */
package org.un.sdgsinaction.app.helper;

import android.content.Context;

import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeTokenRequest;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.people.v1.PeopleService;

import java.io.IOException;

import org.un.sdgsinaction.app.R;

public class PeopleHelper {

    private static final String APPLICATION_NAME = "SDGs in Action";

    public static PeopleService setUp(Context context, String authCode) throws IOException {
        NetHttpTransport httpTransport = new NetHttpTransport();
        JacksonFactory jsonFactory = JacksonFactory.getDefaultInstance();

        // The redirect URI must match the one used when the authorization code was requested, or
        // the token exchange is rejected.
        GoogleAuthorizationCodeTokenRequest authorizationCodeTokenRequest = new GoogleAuthorizationCodeTokenRequest(httpTransport, jsonFactory, context.getString(R.string.google_auth_client_id), context.getString(R.string.google_auth_client_secret), authCode, "urn:ietf:wg:oauth:2.0:oob");

        GoogleCredential credential = new GoogleCredential.Builder().setClientSecrets(context.getString(R.string.google_auth_client_id), context.getString(R.string.google_auth_client_secret)).setTransport(httpTransport).setJsonFactory(jsonFactory).build();
        GoogleTokenResponse response = authorizationCodeTokenRequest.execute();
        // Loads the access token and refresh token into the credential, so the client built below
        // can make authorised calls.
        credential.setFromTokenResponse(response);

        return new PeopleService.Builder(httpTransport, jsonFactory, credential).setApplicationName(APPLICATION_NAME).build();
    }
}
