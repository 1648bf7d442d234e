/*
 * Callback handed a parse result list plus a second list of extras.
 */
package com.draderex.apps.app201339;

import java.util.List;

public interface ParseResultListener {
    void onResult(List result, List extras);
}
