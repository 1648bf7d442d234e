/*
 * Puts any value it receives into thumb; it is registered for the thumbnail path whose namespace
 * lacks the trailing slash, pairing with MrssThumbnailRule.
 */
package com.draderex.apps.app201339;

final class MrssThumbnailAltRule extends com.a.a.a.a {
    final FeedRules owner;
    MrssThumbnailAltRule(FeedRules owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);
        this.owner = owner;

    }

    @Override
    public final void a(int index, String value, Object target) {

        ((FeedItem)target).setField("thumb", value);

    }
}
