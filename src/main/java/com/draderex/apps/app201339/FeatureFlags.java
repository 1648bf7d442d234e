/*
 * Two public static counters and a switch that always reports false.
 */
package com.draderex.apps.app201339;

public final class FeatureFlags {
    public static int primaryCounter = 0;
    public static int secondaryCounter = 0;

    public static boolean isEnabled() {
        return false;
    }

}
