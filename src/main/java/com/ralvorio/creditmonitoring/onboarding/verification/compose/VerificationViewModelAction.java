package com.ralvorio.creditmonitoring.onboarding.verification.compose;

import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards a no-argument UI callback to VerificationViewModel, picking the call by the code passed
 * at construction.
 */
public final class VerificationViewModelAction
        implements Function0 {

    public final VerificationViewModel viewModel;
    public final int switchingField;

    public VerificationViewModelAction(
            VerificationViewModel viewmodel,
            int i
    ) {
        switchingField = i;
        viewModel = viewmodel;
    }

    @Override
    public final Object invoke() {
        // Java matches case labels regardless of their order, so default catches only codes other
        // than 0, 1 and 2, and those codes act like 0: close without the true flag.
        switch (switchingField) {
            default:
                viewModel.onCloseClicked(false);
                return Unit.INSTANCE;
            case 0:
            {
                viewModel.onCloseClicked(false);
                return Unit.INSTANCE;
            }
            case 1:
            {
                viewModel.onNextClicked();
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Only code 2 passes true to onCloseClicked.
                viewModel.onCloseClicked(true);
                return Unit.INSTANCE;
            }
        }
    }
}
