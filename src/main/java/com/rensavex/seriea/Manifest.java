/*
 * Holds the cloud-to-device messaging permission name as a string constant.
 */
package com.rensavex.seriea;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="fruity.pt.seriea.permission.C2D_MESSAGE";
    }
}
