package com.draderex.apps.app201339;

/**
 * Refreshes its feed once the callback reports completion.
 */
final class RefreshListenerB implements RefreshCallback {
    final Rss24650 feed;

    RefreshListenerB(Rss24650 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
