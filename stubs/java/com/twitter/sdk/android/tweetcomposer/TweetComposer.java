// Stand-in for Twitter Kit's TweetComposer: hands the text, image and URL to an ACTION_SEND chooser.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

import io.fabric.sdk.android.Kit;

public class TweetComposer extends Kit {
    public static class Builder {
        private final Context context;
        private String text = "";
        private Uri image;
        private URL url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public void show() {
            Intent send = new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url)
                    .setType(image == null ? "text/plain" : "image/*");
            if (image != null) {
                send.putExtra(Intent.EXTRA_STREAM, image).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Any sharing app can answer here, where Twitter Kit opens the Twitter app or its web
            // composer.
            context.startActivity(Intent.createChooser(send, null));
        }
    }
}
