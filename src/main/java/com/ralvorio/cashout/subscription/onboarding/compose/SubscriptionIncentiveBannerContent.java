/*
 * One Function2 class serving two Compose calls, chosen by the variant each constructor fixes. The
 * first constructor stores callbacks for ResultContent; the second stores a String and a Modifier
 * for EarlyPayIncentiveValuePropBanner. invoke switches on variant, casts the shared Object fields
 * back to the types that constructor stored, and forwards the values with the given Composer.
 */
package com.ralvorio.cashout.subscription.onboarding.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.design.widgets.compose.EarlyPayIncentiveValuePropBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionIncentiveBannerContent implements Function2 {
    // 0: onboarding result content, 1: early pay incentive banner
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String caption;
    public final long color;
    public final Function0 onClick;
    /**
     * Typed as Object because variant 0 keeps Function0 values here, while variant 1 keeps a
     * String in optionalValue and a Modifier in optionalExtra.
     */
    public final Object optionalValue;
    public final Object optionalExtra;
    public final int changedFlags;

    /**
     * caption comes after color in this parameter list but before it in the other constructor, so
     * callers must not assume one order.
     */
    public SubscriptionIncentiveBannerContent(String title, String subtitle, String description, long color, String caption,
            Function0 onClick, Function0 optionalValue, Function0 optionalExtra, int changedFlags) {
        variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.color = color;
        this.caption = caption;
        this.onClick = onClick;
        this.optionalValue = optionalValue;
        this.optionalExtra = optionalExtra;
        this.changedFlags = changedFlags;
    }

    /**
     * Values stored here must match the casts in invoke's default branch: a String for
     * optionalValue and a Modifier for optionalExtra.
     */
    public SubscriptionIncentiveBannerContent(String title, String subtitle, String description, String caption,
            String optionalValue, Modifier optionalExtra, long color, Function0 onClick, int mask, int changedFlags) {
        variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.optionalValue = optionalValue;
        this.optionalExtra = optionalExtra;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // Variant 0 sets the lowest bit of the stored flags before the runtime update,
                    // so stored flags 4 become 4 | 1 = 5.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Function0 optionalValue = (Function0) this.optionalValue;
                    Function0 optionalExtra = (Function0) this.optionalExtra;
                    SubscriptionOnboardingResultViewsKt.ResultContent(title, subtitle, description, color, this.caption, this.onClick, optionalValue, optionalExtra, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // Variant 1 always builds this first flag argument from 1 and ignores the
                    // stored word. The stored changedFlags is forwarded unchanged as the banner's
                    // final argument instead.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    String subtitle = this.subtitle;
                    String caption = this.caption;
                    String optionalValue = (String) this.optionalValue;
                    Function0 onClick = this.onClick;
                    int changedFlags = this.changedFlags;
                    EarlyPayIncentiveValuePropBannerKt.EarlyPayIncentiveValuePropBanner(title, subtitle, description, caption, optionalValue, (Modifier) this.optionalExtra, color, onClick, composer, changed, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
