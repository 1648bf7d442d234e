/*
 * Memberless interface; ShareProviderBase.onPrepare receives one as its container argument.
 */
package com.draderex.apps.app201339;

public interface MenuContainer {
}
