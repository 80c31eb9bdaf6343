/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.ixdelia.fourze;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ixdelia.fourze.permission.C2D_MESSAGE";
    }
}
