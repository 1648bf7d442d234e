/*
 * When its callback completes, calls refresh(true) on the Rss24655 feed it was built with.
 */
package com.draderex.apps.app201339;

final class Rss24655RefreshListener implements RefreshCallback {
    final Rss24655 feed;

    Rss24655RefreshListener(Rss24655 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
