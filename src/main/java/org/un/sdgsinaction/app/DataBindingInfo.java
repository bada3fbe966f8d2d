/*
 * Declares an empty class with no members, marked to silence unused warnings.
 */
package org.un.sdgsinaction.app;

@SuppressWarnings("unused")
public class DataBindingInfo {
}
