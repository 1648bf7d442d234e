/*
 * Reads an RSS enclosure's type and then its url and, when the type contains image, for example
 * image/jpeg, stores the url as the item's thumb.
 */
package com.draderex.apps.app201339;

final class EnclosureRule extends com.a.a.a.a {
    private String type = "";
    private String url = "";
    final FeedRules owner;

    EnclosureRule(FeedRules owner, com.a.a.a.c ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);


        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedItem item = (FeedItem)target;



        // Index 2, the length attribute that FeedRules also lists, has no case and is ignored.
        switch(index) {
            case 0:
                this.type = value;
                break;
            case 1:
                this.url = value;
                if(this.type != null && this.type.indexOf("image") != -1) {
                    item.setField("thumb", this.url);
                }
                break;
        }

    }
}
