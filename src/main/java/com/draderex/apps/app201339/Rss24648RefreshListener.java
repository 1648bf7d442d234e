/*
 * When its callback completes, calls refresh(true) on the Rss24648 feed it was built with.
 */
package com.draderex.apps.app201339;

final class Rss24648RefreshListener implements RefreshCallback {
    final Rss24648 feed;

    Rss24648RefreshListener(Rss24648 feed) {
        this.feed = feed;
    }

    @Override
    public final void onDone() {
        this.feed.refresh(true);
    }
}
