/*
 * Asks Firebase Dynamic Links to shorten a long deep link and reports the result through a
 * caller-supplied FirebaseShortLinkObserver rather than a return value. The short link string goes
 * to handleShortenedDeepLink. A missing short link, a failed task or an exception thrown while
 * building the request goes to handleShortenedDeepLinkError with a message.
 */
package org.un.sdgsinaction.app.rest.controller;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class FirebaseShortLinkController {

    public static void getShortenedDeepLink(String deepLink, final FirebaseShortLinkObserver observer) {
        try {
            Uri deepLinkUri = Uri.parse(deepLink);
            Task<ShortDynamicLink> task = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLongLink(deepLinkUri)
                    .buildShortDynamicLink();
            task.addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                @Override
                public void onSuccess(ShortDynamicLink shortDynamicLink) {
                    // A successful task can still carry no short link, so this case is reported as
                    // an error with a fixed message.
                    if (shortDynamicLink.getShortLink() == null) {
                        observer.handleShortenedDeepLinkError("DynamicLink is null!");
                    } else {
                        observer.handleShortenedDeepLink(shortDynamicLink.getShortLink().toString());
                    }
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    observer.handleShortenedDeepLinkError(e.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously while parsing the link or starting the task;
            // the message passed on may be null if the exception has none.
            observer.handleShortenedDeepLinkError(e.getMessage());
        }
    }

    public interface FirebaseShortLinkObserver {
        void handleShortenedDeepLink(String dl);
        void handleShortenedDeepLinkError(String errMsg);
    }

}
