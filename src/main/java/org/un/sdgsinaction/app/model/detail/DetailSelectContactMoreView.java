/*
 * Holds one social type string. The field is package-private, so same-package code can also set
 * it.
 */
package org.un.sdgsinaction.app.model.detail;

public class DetailSelectContactMoreView {

    String socialType;

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }
}
