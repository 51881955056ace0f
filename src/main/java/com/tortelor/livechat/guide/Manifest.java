package com.tortelor.livechat.guide;

/**
 * Permission name constants for this app.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Prefixed with the app package so the permission name is unique to it.
         */
        public static final String C2D_MESSAGE="com.tortelor.livechat.guide.permission.C2D_MESSAGE";
    }
}
