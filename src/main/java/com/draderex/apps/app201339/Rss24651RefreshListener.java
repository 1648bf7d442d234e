/*
 * When its callback completes, calls refresh(true) on the Rss24651 feed it was built with.
 */
package com.draderex.apps.app201339;

final class Rss24651RefreshListener implements RefreshCallback {
    final Rss24651 feed;

    Rss24651RefreshListener(Rss24651 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
