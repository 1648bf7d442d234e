/*
 * When its callback completes, calls refresh(true) on the Rss24653 feed it was built with.
 */
package com.draderex.apps.app201339;

final class Rss24653RefreshListener implements RefreshCallback {
    final Rss24653 feed;

    Rss24653RefreshListener(Rss24653 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
