/*
 * Base for a feed format's rule set: subclasses supply the item path and a field-to-path map, and
 * the shared methods append rules under that item path to the list the caller passes in. Media
 * rules cover thumbnails, enclosures, Atom links and, optionally, media content, and group paths
 * are built on top of the item path. Rules go into the list in the order these calls add them.
 */
package com.draderex.apps.app201339;

import java.util.ArrayList;
import java.util.Map;

abstract class FeedRules {


    public abstract Map getFieldPaths();

    public void addExtraRules(ArrayList rules) {
    }

    public void addMediaRules(ArrayList rules, boolean includeGroupThumbnail, boolean includeMediaContent) {
        // This path and the next differ only by a trailing slash in the namespace, so both
        // spellings are matched.
        rules.add(new MrssThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
        rules.add(new MrssThumbnailAltRule(this, com.a.a.a.c.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", new String[]{"url"}));
        rules.add(new ContentThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
        rules.add(new EnclosureRule(this, com.a.a.a.c.ATTRIBUTE, this.getItemPath() + "/enclosure", new String[]{"type", "url", "length"}));
        if(includeMediaContent) {
            rules.add(new MediaContentUrlRule(this, com.a.a.a.c.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss/]content", new String[]{"url", "type"}));
        }

        rules.add(new AtomLinkHrefRule(this, com.a.a.a.c.ATTRIBUTE, this.getItemPath() + "/[http://www.w3.org/2005/Atom]link", new String[]{"type", "rel", "href"}));
        // Image url text, or bare image element text, also feeds the thumb field.
        RuleUtils.addRule(rules, "thumb", this.getItemPath() + "/image/url");
        RuleUtils.addRule(rules, "thumb", this.getItemPath() + "/image");
        // When enabled, a thumbnail inside the media group becomes one more source for thumb.
        if(includeGroupThumbnail) {
            rules.add(new GroupThumbnailFallbackRule(this, com.a.a.a.c.ATTRIBUTE, this.getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
        }

    }

    public abstract String getItemPath();

    // YouTube media group extensions
    public void addGroupRules(ArrayList rules) {
        rules.add(new GroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, this.getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
        rules.add(new MediaFormatRule(this, com.a.a.a.c.ATTRIBUTE, this.getGroupPath() + "/[http://search.yahoo.com/mrss/]content", new String[]{"url", "[http://gdata.youtube.com/schemas/2007]format"}));
        RuleUtils.addRule(rules, "updated", this.getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
        RuleUtils.addRule(rules, "description", this.getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
    }

    /**
     * Example: an item path of /rss/channel/item gives that path followed by the media group
     * segment.
     */
    public String getGroupPath() {
        return this.getItemPath() + "/[http://search.yahoo.com/mrss/]group";
    }
}
