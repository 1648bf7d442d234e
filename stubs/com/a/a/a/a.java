// Stand-in for the outside XML rule library (no registry serves it): a rule on one element path,
// called by the parser b for each element whose path matches.
package com.a.a.a;

public class a {
    final c type;
    final String path;
    final String[] attributes;

    public a(c type, String path, String... attributes) {
        this.type = type;
        this.path = path;
        this.attributes = attributes;
    }

    /** ATTRIBUTE rules: each listed attribute in the listed order, null where the element lacks it. */
    public void a(int index, String value, Object target) {
    }

    /** TEXT rules: the element's trimmed text, when it has any. */
    public void a(String text, Object target) {
    }

    /** TAG rules: the element's start, then its end. */
    public void a(boolean start, Object target) {
    }
}
