/*
 * Given a Composer and a Number, renders one part of the early pay hero card from the stored
 * model, with variant picking the part. Variant 0 and the default call HeroCardContent, 1 and 2
 * HeroCardHeader, 3 and 4 HeroCardBody, 5 and 6 HeroCardDetails, 7 and 8 HeroCardFooter, and 9
 * HeroCardStatus. Each branch passes flags from updateChangedFlags(1) and returns Unit.INSTANCE.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarlyPayHeroCardContent implements Function2 {
    public final int variant;
    /**
     * Handed unchanged to whichever composable runs. No null check happens here, so a null reaches
     * that composable as is.
     */
    public final EarlyPayStateModel model;

    public EarlyPayHeroCardContent(EarlyPayStateModel earlyPayStateModel, int changed, int variant) {
        this.variant = variant;
        this.model = earlyPayStateModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Variants come in pairs that call the same composable. For example, 3 and 4 both call
        // HeroCardBody, so either one gives the same result.
        switch (this.variant) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // obj is cast to Composer in every branch, so an object that is not a Composer
                // throws ClassCastException.
                EarlyPayHeroCardKt.HeroCardContent(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardHeader(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardHeader(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardBody(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardBody(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardDetails(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardDetails(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardFooter(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardFooter(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Variant 9 is the only way to reach HeroCardStatus.
                EarlyPayHeroCardKt.HeroCardStatus(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Values above 9 or below 0 fall back to the full HeroCardContent, the same as variant
            // 0.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.HeroCardContent(this.model, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
