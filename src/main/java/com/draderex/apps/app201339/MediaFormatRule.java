/*
 * Holds a media content url from index 0 and, when the format attribute at index 1 is exactly the
 * string "5", stores that url as the item's media_link.
 */
package com.draderex.apps.app201339;

final class MediaFormatRule extends com.a.a.a.a {
    private String url = "";
    private String format = "";

    final FeedRules owner;
    MediaFormatRule(FeedRules owner, com.a.a.a.c type, String path, String... attributes) {
        super(type, path, attributes);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedItem item = (FeedItem)target;

        switch(index) {
            case 0:
                this.url = value;
                break;
            case 1:
                this.format = value;
                // Any other format, or null, leaves media_link untouched.
                if(this.format != null && this.format.equals("5")) {
                    item.setField("media_link", this.url);
                }
        }

    }
}
