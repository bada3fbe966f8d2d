package org.un.sdgsinaction.app.model.detail;

import java.util.List;

import org.un.sdgsinaction.app.model.Gallery;

/**
 * The gallery row: the items and the inherited background colour.
 */
public class DetailGallery extends BaseDetailGoal {

    private List<Gallery> gallery;

    public List<Gallery> getGallery() {
        return gallery;
    }

    public void setGallery(List<Gallery> gallery) {
        this.gallery = gallery;
    }
}
