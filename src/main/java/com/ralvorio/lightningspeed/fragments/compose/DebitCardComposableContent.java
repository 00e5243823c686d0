/*
 * Adapts a debit card input screen to Compose's two-argument content form so that a composer can
 * call it. Each invoke casts the first argument to the Composer, ignores the second, and calls the
 * chosen screen with the stored view model, tracking manager, back callback and skip callback. The
 * flags passed on are always computed from the constant 1, and the constructor's changed value is
 * not stored.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel;
import com.ralvorio.platform.services.analytics.TrackingManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Variants 0 and 1 show the E28 input screen, the others the settings input screen.
public final class DebitCardComposableContent implements Function2 {
    /**
     * Fixed for the object's life and read by the switch on every call, so a single instance
     * always renders the same screen.
     */
    public final int variant;
    /**
     * viewModel, trackingManager, onBack and onSkip are passed to the screen in this order on
     * every invoke; none of them is checked for null here.
     */
    public final DebitCardViewModel viewModel;
    public final TrackingManager trackingManager;
    public final Function0 onBack;
    public final Function0 onSkip;

    public DebitCardComposableContent(DebitCardViewModel viewModel, TrackingManager trackingManager, Function0 onBack, Function0 onSkip,
            int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.trackingManager = trackingManager;
        this.onBack = onBack;
        this.onSkip = onSkip;
    }

    /**
     * Returns Unit; the cast of composerArg throws ClassCastException if anything other than a
     * Composer is passed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Every branch passes updateChangedFlags(1), so the screen receives the same
                    // flags whatever value arrives through changedArg.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onBack = this.onBack;
                    Function0 onSkip = this.onSkip;
                    // The E28 screen gets the view model first and the composer and flags last,
                    // and branches 0 and 1 make the identical call.
                    E28DebitCardInputScreenKt.debitCardInputScreen(viewModel, trackingManager, onBack, onSkip, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onBack = this.onBack;
                    Function0 onSkip = this.onSkip;
                    E28DebitCardInputScreenKt.debitCardInputScreen(viewModel, trackingManager, onBack, onSkip, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onBack = this.onBack;
                    Function0 onSkip = this.onSkip;
                    // The settings screen takes the same argument list as the E28 one, so the
                    // branches differ only in the function they call.
                    SettingsDebitCardInputScreenKt.SettingsDebitCardInputScreen(viewModel, trackingManager, onBack, onSkip, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onBack = this.onBack;
                    Function0 onSkip = this.onSkip;
                    SettingsDebitCardInputScreenKt.SettingsDebitCardInputScreen(viewModel, trackingManager, onBack, onSkip, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
