/*
 * Pairs two Contact objects as the left and right entries of one row. Either one stays null until
 * it is set.
 */
package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.actions.Contact;

public class DetailSelectContactRow {

    public Contact getLeft() {
        return left;
    }

    public void setLeft(Contact left) {
        this.left = left;
    }

    public Contact getRight() {
        return right;
    }

    public void setRight(Contact right) {
        this.right = right;
    }

    Contact left;
    Contact right;
}
