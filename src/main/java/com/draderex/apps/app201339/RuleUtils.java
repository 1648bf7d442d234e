package com.draderex.apps.app201339;

import java.util.ArrayList;

/**
 * Builds the text rules that copy an element's text into one item field.
 */
final class RuleUtils {

    /**
     * The field name is passed on unchanged, since the item compares field names by identity.
     */
    static void addRule(ArrayList rules, final String field, String path) {
        // Each rule captures its own field name, giving one rule per field path.
        rules.add(new com.a.a.a.a(com.a.a.a.c.TEXT, path) {
            @Override
            public final void a(String text, Object target) {
                ((FeedItem) target).setField(field, text);
            }
        });
    }
}
