/*
 * Reads a media content element's url and then its type and, when the type contains image, stores
 * the url as the item's media_link.
 */
package com.draderex.apps.app201339;

final class MediaContentLinkRule extends com.a.a.a.a {
    private String url = "";
    private String type = "";

    final Rss20FeedRules owner;


    MediaContentLinkRule(Rss20FeedRules owner, com.a.a.a.c ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);

        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedItem item = (FeedItem)target;

        // The url must arrive at index 0 before the type at index 1, because the type case reads
        // it from the field the earlier call saved.
        switch(index) {
            case 0:
                this.url = value;
                break;
            case 1:
                this.type = value;
                if(this.type != null && this.type.indexOf("image") != -1) {
                    item.setField("media_link", this.url);
                }
        }

    }


}
