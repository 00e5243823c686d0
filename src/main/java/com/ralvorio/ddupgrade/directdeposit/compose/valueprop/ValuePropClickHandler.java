/*
 * Turns one MpoValuePropViewModel action into a parameterless callback that returns Unit. The kind
 * chosen at construction decides which view-model method runs on each invoke: kinds 0 to 3 map to
 * close, how-it-works, disclosure and next.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop;

import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValuePropClickHandler implements Function0 {
    public final int kind;
    public final MpoValuePropViewModel viewModel;

    public ValuePropClickHandler(MpoValuePropViewModel mpoValuePropViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mpoValuePropViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onHowItWorksClicked();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.showDisclosure();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onNextClicked();
                return Unit.INSTANCE;
            // This default branch catches every kind outside 0 to 3, such as 4 or -1. A mistyped
            // kind therefore runs the fee legal URL handler instead of failing.
            default:
                this.viewModel.onFeeLegalUrlClicked();
                return Unit.INSTANCE;
        }
    }
}
