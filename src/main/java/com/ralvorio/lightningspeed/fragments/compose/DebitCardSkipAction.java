/*
 * Produces the skip button callback for the debit card input screens, with the variant fixed at
 * construction choosing the analytics name. Each branch tracks the element interaction, clears the
 * view model's modal, and only then calls the onSkip callback supplied by the host, so the modal
 * is already cleared when the host's skip handling runs. Variant 0 uses the input screen element
 * name, and any other value uses the enrollment one.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.animation.core.TweenSpec;

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebitCardSkipAction implements Function0 {
    public final int variant;
    public final TrackingManager trackingManager;
    public final DebitCardViewModel viewModel;
    /**
     * Supplied by the host and called after tracking and clearModal on every invoke.
     */
    public final Function0 onSkip;

    public DebitCardSkipAction(TrackingManager trackingManager, DebitCardViewModel viewModel, Function0 onSkip, int variant) {
        this.variant = variant;
        this.trackingManager = trackingManager;
        this.viewModel = viewModel;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 onSkip = this.onSkip;
        DebitCardViewModel viewModel = this.viewModel;
        TrackingManager trackingManager = this.trackingManager;
        switch (variant) {
            case 0:
                {
                    TweenSpec animationSpec = E28DebitCardInputScreenKt.getFadeTweenSpec();
                    TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(trackingManager, "Debit Card Input - Skip Button");
                    viewModel.clearModal();
                    // onSkip runs last, so even if it throws, the event has already been tracked
                    // and the modal already cleared.
                    onSkip.invoke();
                    return unit;
                }
            default:
                {
                    TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(trackingManager, "Lightning Speed Enrollment - Skip Button");
                    viewModel.clearModal();
                    onSkip.invoke();
                    return unit;
                }
        }
    }
}
