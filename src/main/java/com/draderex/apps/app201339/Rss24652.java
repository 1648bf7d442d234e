package com.draderex.apps.app201339;

/**
 * Feed screen for the feed in the string rss24652.
 */
public final class Rss24652 extends FeedActivity {
    @Override
    final RefreshCallback listener() {
        // A new listener per fetch, holding this screen for the refresh.
        return new Rss24652RefreshListener(this);
    }

    @Override
    final int feed() {
        // This URL keys both the callback and the kept items.
        return R.string.rss24652;
    }
}
