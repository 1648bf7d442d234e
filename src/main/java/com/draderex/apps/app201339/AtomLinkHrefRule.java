/*
 * Turns an Atom link element's type, rel and href attributes into item fields: image enclosures
 * become media_link and thumb, and HTML self or alternate links become link.
 */
package com.draderex.apps.app201339;

final class AtomLinkHrefRule extends com.a.a.a.a {
    private String type = "";
    private String rel = "";
    private String href = "";

    final FeedRules owner;

    AtomLinkHrefRule(FeedRules owner, com.a.a.a.c ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);

        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object target) {

        FeedItem item = (FeedItem)target;
        // Cases follow the attribute order FeedRules registers (type, rel, href), so href is
        // handled last and uses the type and rel saved by this instance's latest earlier calls.
        switch(index) {
            case 0:
                this.type = value;
                break;
            case 1:
                this.rel = value;
                break;
            case 2:

                this.href = value;
                // Example: type image/png with rel enclosure sets both media_link and thumb.
                if(this.type != null && this.type.indexOf("image") != -1 && this.rel != null && this.rel.equals("enclosure")) {
                    item.setField("media_link", this.href);
                    item.setField("thumb", this.href);
                }

                if(this.type == null || this.type.equals("text/html")) {
                    if(this.rel == null || this.rel.equals("self") || this.rel.equals("alternate")) {
                        item.setField("link", this.href);
                    }
                }
        }
    }
}
