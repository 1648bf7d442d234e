/*
 * On completion of the callback, calls refresh(true) on the Rss24652 feed it holds.
 */
package com.draderex.apps.app201339;

final class Rss24652RefreshListener implements RefreshCallback {
    final Rss24652 feed;

    Rss24652RefreshListener(Rss24652 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
