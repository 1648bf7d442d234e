package com.draderex.apps.app201339;

/**
 * Reports visibility through the provider's checker and is false when no checker is set.
 */
final class ShareVisibilityListener implements VisibilityListener {
    final ShareActionProvider provider;

    private ShareVisibilityListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    /**
     * The byte parameter only selects this constructor; its value is not used.
     */
    ShareVisibilityListener(ShareActionProvider provider, byte unused) {
        this(provider);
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
