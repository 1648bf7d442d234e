/*
 * Stores any received value as the item's thumb; FeedRules registers it on the media group
 * thumbnail url when group thumbnails are included.
 */
package com.draderex.apps.app201339;

final class GroupThumbnailFallbackRule extends com.a.a.a.a {
    final FeedRules owner;

    GroupThumbnailFallbackRule(FeedRules owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {

        ((FeedItem)target).setField("thumb", value);

    }
}
