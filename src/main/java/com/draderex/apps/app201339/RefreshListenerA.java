package com.draderex.apps.app201339;

/**
 * Refreshes its feed once the callback reports completion.
 */
final class RefreshListenerA implements RefreshCallback {
    final Rss24648 feed;

    RefreshListenerA(Rss24648 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
