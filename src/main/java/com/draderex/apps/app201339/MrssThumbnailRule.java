/*
 * Writes each value into the item's thumb, overwriting earlier ones; it is registered under the
 * item path for the thumbnail url.
 */
package com.draderex.apps.app201339;

final class MrssThumbnailRule extends com.a.a.a.a {

    final FeedRules owner;
    MrssThumbnailRule(FeedRules owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {

        ((FeedItem)target).setField("thumb", value);

    }
}
