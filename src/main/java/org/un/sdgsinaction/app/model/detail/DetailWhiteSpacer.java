/*
 * Has no fields or methods; an instance carries nothing but its type.
 */
package org.un.sdgsinaction.app.model.detail;

public class DetailWhiteSpacer {

}
