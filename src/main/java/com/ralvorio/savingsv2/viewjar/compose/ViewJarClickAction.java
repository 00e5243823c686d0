/*
 * Click handler for the jar screen's action buttons. Variant 0 sends TransactionHistoryClicked, 1
 * sends WithdrawClicked and any other value sends DepositClicked, each carrying the id of the
 * model's current visible jar.
 */
package com.ralvorio.savingsv2.viewjar.compose;

import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent;
import com.ralvorio.savingsv2.viewjar.ViewJarModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewJarClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ViewJarModel model;
    public final Function1 onEvent;

    public ViewJarClickAction(Function1 onEvent, ViewJarModel model, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The id is read from model.getCurrentVisibleJar() when the click happens, not
                // when the handler was created.
                this.onEvent.invoke(new ViewJarInteractionEvent.TransactionHistoryClicked(this.model.getCurrentVisibleJar().getId()));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new ViewJarInteractionEvent.WithdrawClicked(this.model.getCurrentVisibleJar().getId()));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new ViewJarInteractionEvent.DepositClicked(this.model.getCurrentVisibleJar().getId()));
                return Unit.INSTANCE;
        }
    }
}
