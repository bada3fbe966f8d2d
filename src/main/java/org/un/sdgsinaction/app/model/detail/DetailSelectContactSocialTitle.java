/*
 * Holds one private social type string, read and written only through its getter and setter.
 */
package org.un.sdgsinaction.app.model.detail;

public class DetailSelectContactSocialTitle {

    private String socialType;

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }
}
