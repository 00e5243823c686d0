/*
 * Turns a click on a bank card view into a BankCardEvent for the holder's listener, with kind
 * choosing which button the click stands for. The label is read from the binding at click time, so
 * the event carries the text shown at that moment.
 */
package com.ralvorio.home.view.levelup.cards.bank;

import com.ralvorio.home.databinding.ViewBankCardBinding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankCardClickListener implements Function1<View, Unit> {
    /**
     * 0 means the primary button; 1 and any other value mean the secondary button.
     */
    public final int kind;
    public final BankCardViewHolder holder;
    public final ViewBankCardBinding binding;

    public BankCardClickListener(BankCardViewHolder holder, ViewBankCardBinding binding, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(View view) {
        // The event's text comes from the stored binding, not from the View passed to invoke.
        switch (this.kind) {
            case 0:
                this.holder.getListener().onEvent(new BankCardEvent.ManageBalanceShieldClicked(this.binding.primaryButton.getText().toString()));
                return Unit.INSTANCE;
            case 1:
                this.holder.getListener().onEvent(new BankCardEvent.ManageBankButtonClicked(this.binding.secondaryButton.getText().toString()));
                return Unit.INSTANCE;
            default:
                this.holder.getListener().onEvent(new BankCardEvent.ManageBankButtonClicked(this.binding.secondaryButton.getText().toString()));
                return Unit.INSTANCE;
        }
    }
}
