/*
 * Produces one of five values for MarketplacePromoActivity, chosen by the kind given at
 * construction: the skip-landing flag and webview product from the launching intent, a promo
 * monitor, the navigator, or the benefits web navigation use case. invoke() works the value out
 * again on every call and reads the activity's intent or injector at that moment, not at
 * construction.
 */
package com.ralvorio.marketplace;

import android.content.Intent;
import android.os.Build;

import com.ralvorio.core.design.widgets.BundleExtractors;
import com.ralvorio.core.utils.IntentUtils;
import com.ralvorio.marketplace.di.InjectorProviderKt;
import com.ralvorio.marketplace.monitor.NoOpMarketplacePromoMonitor;
import com.ralvorio.marketplace.monitor.RumMarketplacePromoMonitor;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.text.n;
import kotlin.text.v;

public final class MarketplacePromoDependencyProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final MarketplacePromoActivity activity;

    public MarketplacePromoDependencyProvider(MarketplacePromoActivity marketplacePromoActivity, int kind) {
        this.kind = kind;
        this.activity = marketplacePromoActivity;
    }

    @Override
    public final Object invoke() {
        MarketplacePromoActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    MarketplacePromoActivity.Companion companion = MarketplacePromoActivity.Companion;
                    // Yields false when the intent has no "arg_skip_landing_page" extra.
                    return activity.getIntent().getBooleanExtra("arg_skip_landing_page", false);
                }
            case 1:
                {
                    MarketplacePromoActivity.Companion companion = MarketplacePromoActivity.Companion;
                    // Yields null when the "arg_webview_product" extra is missing.
                    return activity.getIntent().getStringExtra("arg_webview_product");
                }
            case 2:
                {
                    MarketplacePromoActivity.Companion companion = MarketplacePromoActivity.Companion;
                    int stable = IntentUtils.$stable;
                    Intent intent = activity.getIntent();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String productName = null;
                    Serializable serializable;
                    // On API 33 and above the listing id is read through BundleExtractors; below
                    // that, getSerializableExtra is called directly.
                    if (sdkInt >= 33) {
                        serializable = intent != null ? BundleExtractors.getSerializableListingId(intent) : null;
                    } else {
                        Serializable serializableExtra;
                        if (intent != null) {
                            serializableExtra = intent.getSerializableExtra("arg_listing_id");
                        } else {
                            serializableExtra = null;
                        }
                        // An extra that is missing or is not a String becomes null, so listingId
                        // is always either a String or null.
                        serializable = (String) (!(serializableExtra instanceof String) ? null : serializableExtra);
                    }
                    String listingId = (String) serializable;
                    // The preferred product name comes from the activity's webviewProduct holder,
                    // not from the intent.
                    String value = (String) activity.webviewProduct.getValue();
                    // Without a webview product, fall back to the listing id's leading part.
                    if (value == null) {
                        if (listingId != null) {
                            productName = n.k0(listingId, "-", listingId);
                        }
                    } else {
                        productName = value;
                    }
                    // A RumMarketplacePromoMonitor built with the injector's trace manager is
                    // returned only when a product name was found. With neither a webview product
                    // nor a listing id, the shared no-op monitor is used instead.
                    return productName != null
                            ? new RumMarketplacePromoMonitor(v.r(productName, "-", "_", false),
                            InjectorProviderKt.getInjector(activity).getRumTraceManager())
                            : NoOpMarketplacePromoMonitor.INSTANCE;
                }
            case 3:
                {
                    MarketplacePromoActivity.Companion companion = MarketplacePromoActivity.Companion;
                    return InjectorProviderKt.getInjector(activity).getNavigator();
                }
            // Reached for kind 4 and for any unexpected kind alike.
            default:
                {
                    MarketplacePromoActivity.Companion companion = MarketplacePromoActivity.Companion;
                    return InjectorProviderKt.getInjector(activity).getAffordableBenefitsWebNavigationUseCase();
                }
        }
    }
}
