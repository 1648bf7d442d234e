package com.draderex.apps.app201339;

/**
 * Refreshes its feed once the callback reports completion.
 */
final class RefreshListenerG implements RefreshCallback {
    final Rss24655 feed;

    RefreshListenerG(Rss24655 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
