/*
 * Click listener for the add-tip-jar screen, where the integer action chosen at construction
 * decides what a click does. The handler keeps only the activity and fetches its view model again
 * on every click. Each branch makes one call on that view model and returns: submit, start a
 * transfer, send an edit or cancel event, or request deletion.
 */
package com.ralvorio.savings.jars.add;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.savings.models.SavingsTipJarSettings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddTipJarClickHandler implements View.OnClickListener {
    /**
     * Codes 0 to 3 map to submit, transfer, edit quick tips and cancel. Every other value,
     * negatives included, requests deletion.
     */
    public final int action;
    public final AddTipJarActivity activity;

    public AddTipJarClickHandler(AddTipJarActivity addTipJarActivity, int i) {
        this.action = i;
        this.activity = addTipJarActivity;
    }

    @Override
    public final void onClick(View view) {
        AddTipJarActivity addTipJarActivity = this.activity;
        switch (this.action) {
            case 0:
                AddTipJarActivity.Companion companion = AddTipJarActivity.Companion;
                AddTipJarViewModel viewModel = addTipJarActivity.getViewModel();
                viewModel.onSubmit();
                return;
            case 1:
                AddTipJarActivity.Companion companion2 = AddTipJarActivity.Companion;
                addTipJarActivity.getViewModel().startTransfer();
                return;
            case 2:
                AddTipJarActivity.Companion companion3 = AddTipJarActivity.Companion;
                AddTipJarViewModel viewModel2 = addTipJarActivity.getViewModel();
                // The three quick-tip values are copied from the current state into a new
                // SavingsTipJarSettings, so the edit event carries the values as they were at the
                // moment of the click.
                viewModel2.sendEvent(new AddTipJarEvent.EditQuickTips(new SavingsTipJarSettings(viewModel2.getState().getQuickTip1(), viewModel2.getState().getQuickTip2(), viewModel2.getState().getQuickTip3())));
                return;
            case 3:
                AddTipJarActivity.Companion companion4 = AddTipJarActivity.Companion;
                addTipJarActivity.getViewModel().sendEvent(AddTipJarEvent.CancelClicked.INSTANCE);
                return;
            // This branch acts as a catch-all, so an unexpected code triggers deletion rather than
            // doing nothing.
            default:
                AddTipJarActivity.Companion companion5 = AddTipJarActivity.Companion;
                addTipJarActivity.getViewModel().requestDelete();
                return;
        }
    }
}
