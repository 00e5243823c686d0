package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.animation.core.I0;

import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 clears the current card issue; any other value, 1 included, posts an Exit event.
 */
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
                    I0 animationSpec = E28DebitCardInputScreenKt.animationSpec;
                    viewModel.clearDebitCardIssue();
                    return unit;
                }
            case 1:
                {
                    I0 animationSpec = E28DebitCardInputScreenKt.animationSpec;
                    // source and exitResult are read when the action runs, not when it was built.
                    SingleEventKt.postEvent(viewModel.events, new DebitCardEvent.Exit(viewModel.source, viewModel.exitResult));
                    return unit;
                }
            default:
                SingleEventKt.postEvent(viewModel.events, new DebitCardEvent.Exit(viewModel.source, viewModel.exitResult));
                return unit;
        }
    }
}
