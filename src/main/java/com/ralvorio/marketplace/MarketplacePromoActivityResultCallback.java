/*
 * Handles the result of an activity launched from MarketplacePromoActivity and finishes that
 * activity when the launched screen reports success.
 */
package com.ralvorio.marketplace;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MarketplacePromoActivityResultCallback implements ActivityResultCallback {
    public final MarketplacePromoActivity activity;

    public MarketplacePromoActivityResultCallback(MarketplacePromoActivity marketplacePromoActivity) { this.activity = marketplacePromoActivity; }

    @Override
    public final void onActivityResult(Object activityResult) {
        // The callback is typed on Object, so the result is cast back to ActivityResult before its
        // code is checked.
        ActivityResult it = (ActivityResult) activityResult;
        MarketplacePromoActivity.Companion companion = MarketplacePromoActivity.Companion;
        // Only a successful result closes this screen; cancellation or
        // any other code leaves it open.
        if (it.getResultCode() == Activity.RESULT_OK) {
            activity.finish();
        }
    }
}
