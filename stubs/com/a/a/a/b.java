// Stand-in for the outside XML rule library (no registry serves it): the parser, which walks a
// stream with Android's namespace-aware XmlPullParser and calls every rule whose path matches.
// A path is written /rss/channel/item; a namespaced name as [namespace-uri]local.
package com.a.a.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class b {

    public final void a(InputStream stream, List rules, Object target) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(stream, null);
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<StringBuilder> texts = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String path = (paths.isEmpty() ? "" : paths.get(paths.size() - 1)) + "/" + name(parser.getNamespace(), parser.getName());
                paths.add(path);
                texts.add(new StringBuilder());
                for (Object each : rules) {
                    a rule = (a) each;
                    if (rule.path.equals(path) && rule.type == c.TAG) {
                        rule.a(true, target);
                    } else if (rule.path.equals(path) && rule.type == c.ATTRIBUTE) {
                        for (int i = 0; i < rule.attributes.length; i++) {
                            String attribute = rule.attributes[i];
                            int close = attribute.indexOf(']');
                            rule.a(i, parser.getAttributeValue(close < 0 ? "" : attribute.substring(1, close), attribute.substring(close + 1)), target);
                        }
                    }
                }
            } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                texts.get(texts.size() - 1).append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                String path = paths.remove(paths.size() - 1);
                String text = texts.remove(texts.size() - 1).toString().trim();
                for (Object each : rules) {
                    a rule = (a) each;
                    if (rule.path.equals(path) && rule.type == c.TEXT && !text.isEmpty()) {
                        rule.a(text, target);
                    } else if (rule.path.equals(path) && rule.type == c.TAG) {
                        rule.a(false, target);
                    }
                }
            }
        }
    }

    private static String name(String namespace, String local) {
        return namespace == null || namespace.isEmpty() ? local : "[" + namespace + "]" + local;
    }
}
