package com.draderex.apps.app201339;

/**
 * Told on the main thread when the service is done with a feed.
 */
interface RefreshCallback {
    /**
     * Runs at most once per registration, since the service removes the callback first.
     */
    void onDone();
}
