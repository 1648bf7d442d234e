/*
 * Writes whatever value it receives, for any index, into the item's thumb field, replacing any
 * thumbnail set before it.
 */
package com.draderex.apps.app201339;

final class ContentThumbnailRule extends com.a.a.a.a {
    final FeedRules owner;
    ContentThumbnailRule(FeedRules owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);

        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {

        ((FeedItem)target).setField("thumb", value);


    }
}
