/*
 * Maps a link element's rel, type and href attributes onto the item's link, or onto media_link and
 * thumb for image enclosures.
 */
package com.draderex.apps.app201339;

final class FeedLinkRule extends com.a.a.a.a {
    final RssParser owner;
    private String href = "";
    private String rel = "";

    private String type = "";

    FeedLinkRule(RssParser owner, com.a.a.a.c ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedItem item = (FeedItem)target;
        // Unlike AtomLinkHrefRule, cases come in rel, type, href order; the href case reads the
        // rel and type saved by this instance's earlier calls.
        switch(index) {
            case 0:
                this.rel = value;
                break;
            case 1:
                this.type = value;
                break;
            case 2:
                this.href = value;
                // A null type or null rel still qualifies, so an href with both unset becomes the
                // link.
                if((this.type == null || this.type.equals("text/html")) && (this.rel == null || this.rel.equals("self") || this.rel.equals("alternate"))) {
                    item.setField("link", value);
                }

                if(this.type != null && this.type.indexOf("image") != -1 && this.rel != null && this.rel.equals("enclosure")) {
                    item.setField("media_link", value);
                    item.setField("thumb", value);
                }
        }

    }
}
