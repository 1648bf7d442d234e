/*
 * Takes a media content element's url and then its type; for image types it sets media_link, and
 * sets thumb only if no thumbnail is set yet.
 */
package com.draderex.apps.app201339;

final class MediaContentUrlRule extends com.a.a.a.a {
    private String url = "";
    private String type = "";

    final FeedRules owner;
    MediaContentUrlRule(FeedRules owner, com.a.a.a.c ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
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
                this.type = value;
                if(this.type != null && this.type.indexOf("image") != -1) {
                    // An empty thumb means no earlier rule set one, so an existing thumbnail is
                    // kept while media_link is always overwritten.
                    if("".equals(item.thumb)) {
                        item.setField("thumb", this.url);
                    }

                    item.setField("media_link", this.url);
                }
        }

    }

}
