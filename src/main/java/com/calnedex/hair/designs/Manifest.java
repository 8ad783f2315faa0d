/*
 * Holds one permission name string in a nested permission class.
 */
package com.calnedex.hair.designs;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.assets.latest.hair.styles.permission.C2D_MESSAGE";
    }
}
