package com.Zenralin.AccomOwner;

public final class Manifest {
       /**
        * Holds the permission name for receiving cloud-to-device push messages.
        */
       public static final class permission {
            /**
             * Allows an application to receive push notifications from
             * cloud to device.
             */
                public static final String C2D_MESSAGE = "com.Zenralin.AccomOwner.permission.C2D_MESSAGE";
            }
    }
