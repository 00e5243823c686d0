/*
 * Keeps one shared MarketplaceWebViewViewModel_Factory and exposes it through getInstance.
 */
package com.ralvorio.marketplace.webview;

public final class MarketplaceWebViewViewModel_Factory {
    public static MarketplaceWebViewViewModel_Factory getInstance() {
        // The JVM initializes InstanceHolder on the first call here and creates INSTANCE once
        // under class-initialization locking.
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final MarketplaceWebViewViewModel_Factory INSTANCE = new MarketplaceWebViewViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
