/*
 * Reports visibility by delegating to the provider's visibility checker, and falls back to false
 * when none is set.
 */
package com.draderex.apps.app201339;

final class ShareVisibilityListener implements VisibilityListener {
    final ShareActionProvider provider;

    ShareVisibilityListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean isVisible() {

        boolean isVisible = false;
        if(provider.visibilityChecker != null) {
            isVisible = provider.visibilityChecker.isVisible();
        }

        return isVisible;
    }
}
