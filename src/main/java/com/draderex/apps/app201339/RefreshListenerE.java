package com.draderex.apps.app201339;

/**
 * Refreshes its feed once the callback reports completion.
 */
final class RefreshListenerE implements RefreshCallback {
    final Rss24653 feed;

    RefreshListenerE(Rss24653 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
