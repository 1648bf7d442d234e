/*
 * Feeds hand-written RSS 2.0 documents through RssParser with Rss20FeedRules and checks the items
 * and extras it reports. parse wraps a channel fragment in an rss element that declares the media,
 * yt, content and atom namespaces, and it captures the listener's two lists. The tests cover plain
 * fields and the channel image, which source wins for the thumbnail, xml:base resolution of links,
 * date reading with its fallback, and the media link chosen from a group.
 */
package com.draderex.apps.app201339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RssParserTest {
    /**
     * Set by the listener, which parse calls before it returns.
     */
    private List items;
    private List extras;

    /** Parses a feed of one channel, given from its start tag's end on, as the service does. */
    private List<FeedItem> parse(String channel) throws Exception {
        // The argument continues the channel start tag, so it opens with > or with attributes such
        // as xml:base.
        String feed = "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns:yt=\"http://gdata.youtube.com/schemas/2007\""
                + " xmlns:content=\"http://purl.org/rss/1.0/modules/content/\" xmlns:atom=\"http://www.w3.org/2005/Atom\"><channel" + channel + "</channel></rss>";
        new RssParser((result, extras) -> {
            this.items = result;
            this.extras = extras;
        }).parse(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)), new Rss20FeedRules(true), null);
        return items;
    }

    @Test
    public void parsesItemsAndChannelImage() throws Exception {
        List<FeedItem> items = parse("><title>Feed</title><image><url>http://example.com/logo.png</url></image>"
                + "<item><title>First</title><link>http://example.com/1</link><guid>g1</guid>"
                + "<pubDate>Tue, 02 Jan 2024 03:04:05 GMT</pubDate><description>Plain</description>"
                + "<content:encoded><![CDATA[<p>Body</p>]]></content:encoded></item>"
                + "<item><title>Second</title><link>http://example.com/2</link></item>");
        assertEquals(2, items.size());
        FeedItem first = items.get(0);
        assertEquals("First", first.title);
        assertEquals("http://example.com/1", first.link);
        assertEquals("g1", first.guid);
        // Compared through parseDate, so the check holds in any time zone.
        assertEquals(DateUtils.parseDate("2024-01-02T03:04:05Z"), first.pubDate);
        assertEquals("Plain", first.description);
        assertEquals("<p>Body</p>", first.encoded);
        assertEquals("Second", items.get(1).title);
        assertEquals("", items.get(1).thumb);
        assertEquals(List.of("http://example.com/logo.png"), extras);
    }

    @Test
    public void thumbnailFollowsRuleOrder() throws Exception {
        List<FeedItem> items = parse("><item><media:thumbnail url=\"t.jpg\"/><media:content url=\"c.jpg\" type=\"image/jpeg\"/></item>"
                + "<item><enclosure type=\"image/png\" url=\"e.png\" length=\"1\"/><enclosure type=\"audio/mpeg\" url=\"a.mp3\"/></item>"
                + "<item><media:content url=\"c.jpg\" type=\"image/jpeg\"/></item>"
                + "<item><media:thumbnail url=\"t.jpg\"/><media:group><media:thumbnail url=\"g.jpg\"/></media:group></item>"
                + "<item><description>&lt;img src=\"d.jpg\"&gt;</description><content:encoded>&lt;img src=\"x.jpg\"&gt;</content:encoded></item>"
                + "<item><content:encoded>&lt;img src=\"x.jpg\"&gt;</content:encoded></item>"
                + "<item><atom:link rel=\"enclosure\" type=\"image/gif\" href=\"l.gif\"/><description>&lt;img src=\"d.jpg\"&gt;</description></item>");
        // In item order: media:thumbnail wins over media:content; the image enclosure wins over
        // the audio one; media:content is used alone; the group thumbnail wins over an outer one;
        // a description image wins over an encoded one; encoded is used alone; an atom enclosure
        // link wins over a description image.
        String[] expected = {"t.jpg", "e.png", "c.jpg", "g.jpg", "d.jpg", "x.jpg", "l.gif"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], items.get(i).thumb);
        }
        // Even when media:thumbnail supplies the thumbnail, media:content still sets the media
        // link.
        assertEquals("c.jpg", items.get(0).mediaLink);
    }

    @Test
    public void relativeLinksResolveAgainstXmlBase() throws Exception {
        List<FeedItem> items = parse(" xml:base=\"http://example.com/feeds/\"><item xml:base=\"posts/\"><link>/a.html</link></item>"
                + "<item><link>http://example.com/b</link></item><item><atom:link rel=\"alternate\" type=\"text/html\" href=\"d.html\"/></item>");
        // The channel base, item base and link join: feeds/, posts/ and /a.html give
        // feeds/posts/a.html on the channel's host.
        assertEquals("http://example.com/feeds/posts/a.html", items.get(0).link);
        assertEquals("http://example.com/b", items.get(1).link);
        // An atom alternate link in an item without its own xml:base stays as written.
        assertEquals("d.html", items.get(2).link);
        items = parse(" xml:base=\"http://example.com\"><item xml:base=\"posts/\"><link>a.html</link></item><item xml:base=\"p\">"
                + "<link>https://example.org/c</link><media:content url=\"https://example.org/c.jpg\" type=\"image/jpeg\"/></item>");
        // A channel base without a trailing slash still joins with posts/ to give /posts/a.html.
        assertEquals("http://example.com/posts/a.html", items.get(0).link);
        // Absolute link and media URLs pass through unchanged despite the item's base.
        assertEquals("https://example.org/c", items.get(1).link);
        assertEquals("https://example.org/c.jpg", items.get(1).mediaLink);
    }

    @Test
    public void datesReadBothFormatsAndFallBackToNow() throws Exception {
        List<FeedItem> items = parse("><item><media:group><yt:uploaded>2024-01-02T03:04:05.000Z</yt:uploaded></media:group></item>"
                + "<item><pubDate>not a date</pubDate></item>");
        // An uploaded value in ISO 8601 with milliseconds ends up in updated and reads as the same
        // instant as the RFC 822 form.
        assertEquals(DateUtils.parseDate("Tue, 02 Jan 2024 03:04:05 +0000"), items.get(0).updated);
        // Only the start is pinned, since the shown date uses the default time zone and can shift
        // by a day.
        assertTrue(items.get(0).updated.startsWith("2024-01-0"));
        // Checks the fallback through the parser: an unreadable pubDate is stored as
        // getCurrentDate's value.
        assertEquals(DateUtils.getCurrentDate(), items.get(1).pubDate);
    }

    @Test
    public void groupContentOfFormatFiveIsTheMediaLink() throws Exception {
        List<FeedItem> items = parse("><item><media:group><media:content url=\"v1\" yt:format=\"1\"/><media:content url=\"v5\" yt:format=\"5\"/>"
                + "<media:content url=\"v6\" yt:format=\"6\"/></media:group></item>");
        // Of three group contents, the one with yt:format 5 becomes the media link, not the first
        // or the last.
        assertEquals("v5", items.get(0).mediaLink);
    }
}
