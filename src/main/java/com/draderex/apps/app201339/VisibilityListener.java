package com.draderex.apps.app201339;

/**
 * Asked before a share target starts; true holds the share back.
 */
interface VisibilityListener {
    /**
     * True makes chooseActivity return null for every index.
     */
    boolean isVisible();
}
