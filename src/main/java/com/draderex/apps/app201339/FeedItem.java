package com.draderex.apps.app201339;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedItem {

    ContentResolver resolver;
    // Fetch time, used as publication date when the feed gives none
    String fetchedDate;
    String title;
    String link;
    String guid;
    String mediaLink;


    String thumb;
    String description;
    String content;
    String pubDate;
    String updated;
    String encoded;
    private String xmlBase;

    long timestamp;
    boolean valid;
    boolean hasDate;
    // Base url declared on the feed element
    private String feedXmlBase;
    String channelImage;
    boolean strictParsing = false;
    boolean keepEmpty;


    FeedItem(ContentResolver resolver, long timestamp, boolean keepEmpty, boolean strictParsing) {
        this.keepEmpty = keepEmpty;
        this.resolver = resolver;
        this.timestamp = timestamp;
        this.strictParsing = strictParsing;
        this.fetchedDate = DateUtils.getCurrentDate();
        this.reset();
        this.feedXmlBase = "";
        this.channelImage = "";
    }

    public final void reset() {
        this.title = "";
        this.guid = "";
        this.link = "";
        this.mediaLink = "";
        this.thumb = "";
        this.description = "";
        this.content = "";
        this.pubDate = this.fetchedDate;
        this.updated = "";
        this.encoded = "";
        this.xmlBase = "";
        this.valid = true;
        this.hasDate = false;
    }

    public final void setField(String key, String value) {
        if(key == "title") {
            this.title = value;
        } else if(key == "guid") {
            this.guid = value;
        } else if(key == "link") {
            if(value.startsWith("/")) {
                value = value.substring(1);
            }

            if(value != null && !this.xmlBase.equals("")) {
                if(value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
                    value = this.xmlBase + "/" + value;
                }

                this.link = value;
            } else {
                this.link = value;
            }

            this.link = this.link.replaceAll("\u0000", "");
            this.link = this.link.trim();
        } else if(key == "media_link") {
            if(value.startsWith("/")) {
                value = value.substring(1);
            }

            if(value != null && !this.xmlBase.equals("")) {
                if(value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
                    value = this.xmlBase + "/" + value;
                }

                this.mediaLink = value;
            } else {
                this.mediaLink = value;
            }

            this.mediaLink = this.mediaLink.replaceAll("\u0000", "");
        } else if(key == "description") {
            if(!this.description.equals("")) {
                this.description = this.description + " ";
            }

            this.description = this.description + value;
        } else if(key == "content") {
            if(!this.content.equals("")) {
                this.content = this.content + " ";
            }

            this.content = this.content + value;
        } else if(key == "pubdate") {
            this.hasDate = true;
            this.pubDate = DateUtils.parseDate(value);
        } else if(key == "updated") {
            this.hasDate = true;
            this.updated = DateUtils.parseDate(value);
        } else if(key == "thumb") {
            this.thumb = value;
        } else if(key == "encoded") {
            this.encoded = value;
        } else {
            if(key == "xmlbase") {
                if(value.startsWith("/")) {
                    value = value.substring(1);
                }

                if(value.endsWith("/")) {
                    value = value.substring(0, value.length() - 1);
                }

                if(this.xmlBase.equals("")) {
                    if(!this.feedXmlBase.equals("")) {
                        this.xmlBase = this.feedXmlBase + "/" + value;
                    } else {
                        this.xmlBase = value;
                    }
                } else {
                    this.xmlBase = this.xmlBase + "/" + value;
                }
            } else if(key == "feed_xmlbase") {
                String base = value;
                int lastSlash = value.lastIndexOf("/");
                // Drop a trailing file name such as "feed.xml", but not a host after the scheme's "//"
                if(lastSlash != -1 && !value.startsWith("//", lastSlash - 1) && value.indexOf(".", lastSlash) != -1) {
                    base = value.substring(0, lastSlash);
                }

                if(base.endsWith("/")) {
                    base = base.substring(0, base.length() - 1);
                }

                this.feedXmlBase = base;
            } else if(key == "channel_image") {
                this.channelImage = value;
            }
        }

    }

    final boolean extractThumbnail(String html) {
        boolean found = false;
        Document document;
        if ((this.thumb == null || this.thumb.equals(""))) {
            document = Jsoup.parse(html);
            if(document == null) {
                document = Jsoup.parseBodyFragment(html);
            }

            if(document != null) {
                Element image = document.select("img").first();
                if (image != null) {
                    this.thumb = image.attr("src");
                }
            }

            if (this.thumb != null && !this.thumb.equals("")) {
                found = true;
            }
        }

        return found;
    }

}
