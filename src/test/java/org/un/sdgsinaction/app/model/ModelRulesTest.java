/*
 * Robolectric tests of two model rules: a list of ActionMedia keeps every field through a Parcel
 * round trip, and BaseApiController's error path turns JSON error bodies into events of the error
 * type the caller passes. The test instance subscribes itself to the default EventBus and collects
 * each posted LoginErrorResponse in mPosted. It stays registered only around the three posts.
 */
package org.un.sdgsinaction.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.model.auth.LoginErrorResponse;
import org.un.sdgsinaction.app.rest.controller.BaseApiController;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /**
     * EventBus's default posting thread mode delivers each event during the post call itself, so
     * this list fills in post order and the assertions can read it by index.
     */
    private final List<LoginErrorResponse> mPosted = new ArrayList<>();

    @Subscribe
    public void onErrorResponse(LoginErrorResponse response) {
        mPosted.add(response);
    }

    /** Reaches the controllers' protected error path. */
    private static class Controller extends BaseApiController {
        static void post(String body) {
            // Wraps the body as a JSON ResponseBody and passes a fresh LoginErrorResponse as the
            // type that the result is posted as.
            postErrorResponse(ResponseBody.create(MediaType.parse("application/json"), body), new LoginErrorResponse());
        }
    }

    @Test
    public void actionMediaKeepsEveryFieldThroughAParcel() {
        ArrayList<ActionMedia> medias = new ArrayList<>();
        ActionMedia media = new ActionMedia("https://youtu.be/abc", 4);
        media.setId(7);
        media.setVideoId("abc");
        media.setFeatured(true);
        media.setResized(true);
        medias.add(media);
        medias.add(new ActionMedia("/sdcard/a.jpg", 2));

        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(medias);
        // Rewinds to the start after writing; without this, the read would begin past the written
        // data.
        parcel.setDataPosition(0);
        ArrayList<ActionMedia> back = parcel.createTypedArrayList(ActionMedia.CREATOR);
        parcel.recycle();

        assertEquals(2, back.size());
        ActionMedia first = back.get(0);
        assertEquals(7, first.getId());
        assertEquals("https://youtu.be/abc", first.getUrl());
        assertEquals(4, first.getType());
        assertEquals("abc", first.getVideoId());
        assertTrue(first.isFeatured());
        assertTrue(first.isResized());
        assertEquals("/sdcard/a.jpg", back.get(1).getUrl());
        assertEquals(2, back.get(1).getType());
        // The second media never had a video id set, so it comes back null.
        assertNull(back.get(1).getVideoId());
    }

    @Test
    public void errorBodyIsPostedAsTheCallersErrorType() {
        Context context = RuntimeEnvironment.getApplication();
        // A session id is stored first so the assertions can show that the Unauthorized body
        // clears it.
        PreferencesHelper.setSessionId(context, "session");
        EventBus.getDefault().register(this);
        try {
            Controller.post("{\"message\":\"Email already registered\",\"status_code\":409}");
            Controller.post("{\"message\":\"Unauthorized\"}");
            Controller.post(""); // an empty body: the caller's type with no status
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even if a
            // post throws.
            EventBus.getDefault().unregister(this);
        }

        assertEquals(3, mPosted.size());
        assertEquals("Email already registered", mPosted.get(0).getMessage());
        assertEquals(409, mPosted.get(0).getStatusCode());
        // The body had no status_code, yet 401 is expected for the Unauthorized message.
        assertEquals(401, mPosted.get(1).getStatusCode());
        assertNull(PreferencesHelper.getSessionId(context));
        assertEquals(-1, mPosted.get(2).getStatusCode());
    }
}
