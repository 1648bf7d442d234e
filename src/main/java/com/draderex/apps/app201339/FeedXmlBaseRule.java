/*
 * Passes a non-null value at index 0 to the item as feed_xmlbase, where FeedItem drops a trailing
 * file name, so a/b/feed.xml becomes a/b; other indices are ignored.
 */
package com.draderex.apps.app201339;

final class FeedXmlBaseRule extends com.a.a.a.a {
    final RssParser owner;

    FeedXmlBaseRule(RssParser owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedItem item = (FeedItem)target;
        switch(index) {
            case 0:
                if(value != null) {
                    item.setField("feed_xmlbase", value);
                }
            default:
        }
    }
}
