/*
 * Builds rules from the format's field paths, plus fixed item, link and xml:base rules, and hands
 * the stream, the rules and one shared FeedItem to com.a.a.a.b. Each item's fields land in that
 * shared FeedItem. The item rule resets it when an item starts and appends a copy when the item
 * ends. Afterwards its channel image, if non-empty, becomes the only extra, and both lists reach
 * the listener in one call.
 */
package com.draderex.apps.app201339;

import android.content.ContentResolver;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * Runs the rules of a feed format over a stream into one item, keeps a copy of it at the end of
 * each item element and reports the copies with the extras (the channel image).
 */
public final class RssParser {
    static final String XML_BASE = "[http://www.w3.org/XML/1998/namespace]base";
    final ParseResultListener listener;

    public RssParser(ParseResultListener listener) {
        this.listener = listener;
    }

    public final void parse(InputStream stream, FeedRules feedRules, ContentResolver resolver) throws IOException, XmlPullParserException {
        final ArrayList items = new ArrayList();
        final FeedItem item = new FeedItem(resolver, System.currentTimeMillis(), false, false);
        ArrayList rules = new ArrayList();
        Map paths = feedRules.getFieldPaths();
        for (Object field : paths.keySet()) {
            // The ITEM entry is the item element's path, not a field, so it feeds the item rule
            // below instead of a text rule.
            if (!field.equals("ITEM")) {
                RuleUtils.addRule(rules, (String) field, (String) paths.get(field));
            }
        }
        // Inserted at the front, ahead of the field rules added above and every rule added after.
        rules.add(0, new com.a.a.a.a(com.a.a.a.c.TAG, (String) paths.get("ITEM")) {
            @Override
            public final void a(boolean start, Object target) {
                if (start) {
                    item.reset();
                } else {
                    items.add(keep(item));
                }
            }
        });
        feedRules.addExtraRules(rules);
        feedRules.addMediaRules(rules, true, true);
        feedRules.addGroupRules(rules);
        String itemPath = feedRules.getItemPath();
        rules.add(new FeedLinkRule(this, com.a.a.a.c.ATTRIBUTE, itemPath + "/[http://www.w3.org/2005/Atom]link", "rel", "type", "href"));
        rules.add(new XmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, itemPath, XML_BASE));
        // Keeps the path up to the last slash, which is the item's parent: a path ending in
        // /channel/item gives one ending in /channel. With no slash in itemPath, substring(0, -1)
        // throws.
        rules.add(new FeedXmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, itemPath.substring(0, itemPath.lastIndexOf('/')), XML_BASE));
        new com.a.a.a.b().a(stream, rules, item);
        ArrayList extras = new ArrayList();
        if (!item.channelImage.equals("")) {
            extras.add(item.channelImage);
        }
        this.listener.onResult(items, extras);
    }

    /**
     * Copies only the fields listed below into a new FeedItem, so channelImage stays on the shared
     * one alone. The thumbnail is taken from the description first, and from encoded only when
     * that call returns false.
     */
    private static FeedItem keep(FeedItem item) {
        if (!item.extractThumbnail(item.description)) {
            item.extractThumbnail(item.encoded);
        }
        FeedItem kept = new FeedItem(item.resolver, item.timestamp, item.keepEmpty, item.strictParsing);
        kept.title = item.title;
        kept.link = item.link;
        kept.guid = item.guid;
        kept.mediaLink = item.mediaLink;
        kept.thumb = item.thumb;
        kept.description = item.description;
        kept.content = item.content;
        kept.pubDate = item.pubDate;
        kept.updated = item.updated;
        kept.encoded = item.encoded;
        kept.hasDate = item.hasDate;
        return kept;
    }
}
