/*
 * Sends a non-null value at index 0 to the item as xmlbase, which FeedItem joins onto the feed
 * base, so a/b plus /c/ gives a/b/c.
 */
package com.draderex.apps.app201339;

final class XmlBaseRule extends com.a.a.a.a {
    final RssParser owner;

    XmlBaseRule(RssParser owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedItem item = (FeedItem)target;
        switch(index) {
            case 0:
                if(value != null) {
                    item.setField("xmlbase", value);
                }
            default:
        }
    }
}
