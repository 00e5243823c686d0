/*
 * Implements the view model's Factory interface, so callers can supply the launch URL when the
 * MarketplaceWebViewViewModel is created.
 */
package com.ralvorio.marketplace.webview;

public final class MarketplaceWebViewViewModel_Factory_Impl implements MarketplaceWebViewViewModel.Factory {
    public final MarketplaceWebViewViewModel_Factory delegateFactory;

    public MarketplaceWebViewViewModel_Factory_Impl(MarketplaceWebViewViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final MarketplaceWebViewViewModel create(String launchUrl) {
        // The URL is passed to the constructor unchanged, and each call returns a new view model.
        return new MarketplaceWebViewViewModel(launchUrl);
    }
}
