/*
 * Wraps debit card view model actions as no-argument callbacks, chosen by a variant fixed at
 * construction. Variant 0 clears the modal, while variant 1 and every other value call
 * onCloseClicked. Each call returns Unit.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.animation.core.TweenSpec;

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebitCardViewModelAction implements Function0 {
    public final int variant;
    public final DebitCardViewModel viewModel;

    public DebitCardViewModelAction(DebitCardViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DebitCardViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    TweenSpec animationSpec = E28DebitCardInputScreenKt.getFadeTweenSpec();
                    viewModel.clearModal();
                    return unit;
                }
            // Variant 1 and the default branch both end in onCloseClicked, so any value other than
            // 0 closes.
            case 1:
                {
                    TweenSpec animationSpec = E28DebitCardInputScreenKt.getFadeTweenSpec();
                    viewModel.onCloseClicked();
                    return unit;
                }
            default:
                viewModel.onCloseClicked();
                return unit;
        }
    }
}
