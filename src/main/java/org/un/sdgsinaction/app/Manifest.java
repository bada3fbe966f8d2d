/*
 * Exposes a permission name as a string constant in a nested holder class.
 */
package org.un.sdgsinaction.app;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = ".permission.C2D_MESSAGE";
    }
}
