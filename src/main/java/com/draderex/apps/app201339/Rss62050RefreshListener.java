/*
 * On completion of the callback, calls refresh(true) on the Rss62050 feed it holds.
 */
package com.draderex.apps.app201339;

final class Rss62050RefreshListener implements RefreshCallback {
    final Rss62050 feed;

    Rss62050RefreshListener(Rss62050 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
