/*
 * Copies each value it gets, whatever the index, into thumb; addGroupRules registers it for the
 * media group thumbnail's url attribute.
 */
package com.draderex.apps.app201339;

final class GroupThumbnailRule extends com.a.a.a.a {
    final FeedRules owner;
    GroupThumbnailRule(FeedRules owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {

        ((FeedItem)target).setField("thumb", value);


    }
}
