package com.draderex.apps.app201339;

/**
 * Refreshes its feed once the callback reports completion.
 */
final class RefreshListenerC implements RefreshCallback {
    final Rss24651 feed;

    RefreshListenerC(Rss24651 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
