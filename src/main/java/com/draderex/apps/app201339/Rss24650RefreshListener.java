/*
 * On completion of the callback, calls refresh(true) on the Rss24650 feed it holds.
 */
package com.draderex.apps.app201339;

final class Rss24650RefreshListener implements RefreshCallback {
    final Rss24650 feed;

    Rss24650RefreshListener(Rss24650 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
