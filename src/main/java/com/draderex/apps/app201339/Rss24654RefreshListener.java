/*
 * On completion of the callback, calls refresh(true) on the Rss24654 feed it holds.
 */
package com.draderex.apps.app201339;

final class Rss24654RefreshListener implements RefreshCallback {
    final Rss24654 feed;

    Rss24654RefreshListener(Rss24654 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
