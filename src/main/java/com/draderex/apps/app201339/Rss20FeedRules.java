/*
 * Rule set for RSS 2.0 items under /rss/channel/item, giving each item field its element path. It
 * adds the channel image rule and, when includeMedia is set, an image rule for media content.
 */
package com.draderex.apps.app201339;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20FeedRules extends FeedRules {
    private boolean includeMedia = false;

    public Rss20FeedRules(boolean includeMedia) {
        this.includeMedia = includeMedia;
    }

    @Override
    public final Map getFieldPaths() {
        HashMap paths = new HashMap();
        paths.put("title", this.getItemPath() + "/title");
        paths.put("link", this.getItemPath() + "/link");
        paths.put("guid", this.getItemPath() + "/guid");
        paths.put("description", this.getItemPath() + "/description");
        paths.put("pubdate", this.getItemPath() + "/pubDate");
        paths.put("encoded", this.getItemPath() + "/[http://purl.org/rss/1.0/modules/content/]encoded");
        // The ITEM key maps to the item path itself rather than to a child element.
        paths.put("ITEM", this.getItemPath());

        return paths;
    }

    @Override
    public final void addExtraRules(ArrayList rules) {
        // This path is absolute, not under the item path, so it matches the channel's own image
        // url.
        RuleUtils.addRule(rules, "channel_image", "/rss/channel/image/url");
        if(this.includeMedia) {
            // MediaContentUrlRule from addMediaRules can listen on this same path; this rule only
            // ever sets media_link.
            rules.add(new MediaContentLinkRule(this, com.a.a.a.c.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss/]content", new String[]{"url", "type"}));
        }

    }

    @Override
    public final String getItemPath() {
        return "/rss/channel/item";
    }

}
