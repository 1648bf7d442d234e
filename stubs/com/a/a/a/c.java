// Stand-in for the outside XML rule library (no registry serves it): the kinds of rule.
package com.a.a.a;

public enum c {
    ATTRIBUTE,
    TEXT,
    TAG
}
