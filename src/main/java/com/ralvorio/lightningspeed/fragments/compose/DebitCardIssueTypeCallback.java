/*
 * Handles a tap on an issue type by tracking the interaction and then clearing the view model's
 * modal. Variant 0 uses the debit card input element name, and other variants use the enrollment
 * one. In both branches the event is tracked before the modal is cleared, and each call returns
 * Unit.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.animation.core.TweenSpec;

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebitCardIssueTypeCallback implements Function1 {
    /**
     * 0 selects the input-screen event name, and any other value, negatives included, selects the
     * enrollment name.
     */
    public final int variant;
    public final TrackingManager trackingManager;
    public final DebitCardViewModel viewModel;

    public DebitCardIssueTypeCallback(TrackingManager trackingManager, DebitCardViewModel viewModel, int variant) {
        this.variant = variant;
        this.trackingManager = trackingManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object issueTypeArg) {
        Unit unit = Unit.INSTANCE;
        DebitCardViewModel viewModel = this.viewModel;
        TrackingManager trackingManager = this.trackingManager;
        int variant = this.variant;
        // The cast requires the argument to be a DebitCardIssueTypeModel or null; anything else
        // throws ClassCastException before either branch runs.
        PostDebitCardResponseModel.DebitCardIssueTypeModel issueType = (PostDebitCardResponseModel.DebitCardIssueTypeModel) issueTypeArg;
        switch (variant) {
            case 0:
                {
                    TweenSpec animationSpec = E28DebitCardInputScreenKt.getFadeTweenSpec();
                    // The order is the same in both branches: track first, then clearModal.
                    TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(trackingManager, "Debit Card Input - Add Debit Card Button");
                    viewModel.clearModal();
                    return unit;
                }
            default:
                TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(trackingManager, "Lightning Speed Enrollment - Add Debit Card Button");
                viewModel.clearModal();
                return unit;
        }
    }
}
