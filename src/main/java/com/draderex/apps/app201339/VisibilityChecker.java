/*
 * Single query answering whether something is currently visible.
 */
package com.draderex.apps.app201339;

public interface VisibilityChecker {
    boolean isVisible();
}
