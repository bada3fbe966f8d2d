/*
 * Wraps one Gallery object behind a getter and setter; it stays null until set.
 */
package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.Gallery;

public class DetailMedia {

    private Gallery gallery;


    public Gallery getGallery() {
        return gallery;
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }
}
