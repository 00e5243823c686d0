/*
 * Serves as two small callbacks for PromotionActivity, chosen by the variant passed in. Variant 0
 * reads the cross-sell payload from the launching Intent, and any other variant reports a
 * dismissal to the activity's cross-sell view model. Both touch the activity only when invoked, so
 * the activity must be ready by the time invoke() runs, not at construction.
 */
package com.ralvorio.promotions.presentation.activity;

import android.content.Intent;
import android.os.BaseBundle;

import com.ralvorio.promotions.domain.models.PromotionUIEvent;
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionLaunchLambda implements Function0 {
    public final int variant;
    public final PromotionActivity activity;

    public PromotionLaunchLambda(PromotionActivity promotionActivity, int variant) {
        this.variant = variant;
        this.activity = promotionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                PromotionActivity promotionActivity = this.activity;
                PromotionActivity.Companion companion = PromotionActivity.Companion;
                Intent intent = promotionActivity.getIntent();
                BaseBundle extras = intent != null ? intent.getExtras() : null;
                // A missing Intent, missing extras, an absent key or a value of another type all
                // become null here, so each of those cases ends in the IllegalArgumentException
                // below.
                Object promotionData = extras != null ? extras.get("key_promotion_data") : null;
                PromotionCrossSellData promotionCrossSellData = promotionData instanceof PromotionCrossSellData ? (PromotionCrossSellData) promotionData : null;
                if (promotionCrossSellData != null) {
                    return promotionCrossSellData;
                }
                throw new IllegalArgumentException("PromotionActivity should never be launched without valid promotion data");
            default:
                PromotionActivity promotionActivity2 = this.activity;
                PromotionActivity.Companion companion2 = PromotionActivity.Companion;
                promotionActivity2.getCrossSellViewModel().onPromotionUIEvent(PromotionUIEvent.Type.Dismissed, null);
                return Unit.INSTANCE;
        }
    }
}
