/*
 * Holds one item's title, body, hashtags, picture and links to be shared, plus an optional
 * attachment Uri; the static strings name the content kinds actions, goals, profile and news.
 */
package org.un.sdgsinaction.app.model;

import android.net.Uri;

/**
 * Simple model to store User content to be shared on various platforms
 *
 */
public class ShareContent {

    public String title;
    public String body;
    public String hashtags;
    public String pictureUrl;
    public String contentUrl;
    public String encodedContentUrl;
    public Uri attachmentUri;


    //Content types
    public static String ACTION = "actions";
    public static String GOAL = "goals";
    public static String PROFILE = "profile";
    public static String NEWS = "news";

    public ShareContent(String title, String body, String hashtags, String pictureUrl, String contentUrl, String encodedContentUrl, Uri attachmentUri) {
        this.title = title;
        this.body = body;
        this.hashtags = hashtags;
        this.pictureUrl = pictureUrl;
        this.contentUrl = contentUrl;
        this.encodedContentUrl = encodedContentUrl;
        this.attachmentUri = attachmentUri;
    }

    /**
     * Same as the seven-argument form but leaves attachmentUri null, for shares that carry no
     * attached file.
     */
    public ShareContent(String title, String body, String hashtags, String pictureUrl, String contentUrl, String encodedContentUrl) {
        this.title = title;
        this.body = body;
        this.hashtags = hashtags;
        this.pictureUrl = pictureUrl;
        this.contentUrl = contentUrl;
        this.encodedContentUrl = encodedContentUrl;
    }
}
