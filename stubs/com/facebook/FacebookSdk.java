// Stand-in for the Facebook SDK's static set-up, which needs the app's Facebook id and the network:
// the settings are accepted and nothing is initialised or sent.
package com.facebook;

public class FacebookSdk {

    public static void setAutoInitEnabled(boolean enabled) {
    }

    /**
     * Does nothing in this stub, whereas the SDK's method initialises it.
     */
    public static void fullyInitialize() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }
}
