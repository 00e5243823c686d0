/*
 * Holds one captured object and a long so that a Compose restart can re-run one of three screen
 * composables. invoke casts the Composer and picks the target by variant. The type expected of the
 * captured object depends on the variant: a Function0 callback for 0 and 1, and a
 * SubscriptionValuePropViewModel otherwise. A mismatch throws ClassCastException at invoke.
 */
package com.ralvorio.maxes.employerboost.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel;
import com.ralvorio.cashout.subscription.onboarding.compose.SubscriptionValuePropViewsKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts one of several screen composables with the captured arguments.
public final class ScreenComposableLambda implements Function2 {
    public final int variant;
    public final Object captured;
    public final long durationMs;

    /**
     * The third argument is accepted but not stored, so it has no effect on any later call.
     */
    public ScreenComposableLambda(Object captured, long durationMs, int ignored, int variant) {
        this.variant = variant;
        this.captured = captured;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0: {
                // In every branch the flags come from the constant 1, not from any stored mask.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 callback = (Function0) this.captured;
                EmployerBoostGrantScreenKt.GrantScreenContent(changed, durationMs, composer, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 callback = (Function0) this.captured;
                ReferralScreenKt.ReferralScreenContent(changed, durationMs, composer, callback);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the two branches above, this target takes the view model first and the
                // flags last.
                SubscriptionValuePropViewsKt.SubscriptionValuePropView((SubscriptionValuePropViewModel) this.captured, durationMs, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
