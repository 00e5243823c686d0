/*
 * A Kotlin callback bound to the confirmation view model, with the constructor's mode choosing the
 * behaviour. Mode 0 sets the action type state to AddMore and tracks an AddMore press. Mode 1 sets
 * it to Submit, sets submittingState to false and tracks a Submit press. Every other mode sets
 * submittingState to true and does nothing else. Each branch returns Unit.
 */
package com.ralvorio.fileupload.banktransaction.confirmation.compose;

import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationActionType;
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel;
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class BankTransactionUploadConfirmationAction implements Function0 {
    /**
     * 0 is add more, 1 is submit, and any other value raises the submitting flag.
     */
    public final int mode;
    public final BankTransactionUploadConfirmationViewModel viewModel;

    public BankTransactionUploadConfirmationAction(BankTransactionUploadConfirmationViewModel bankTransactionUploadConfirmationViewModel, int mode) {
        this.mode = mode;
        this.viewModel = bankTransactionUploadConfirmationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BankTransactionUploadConfirmationViewModel bankTransactionUploadConfirmationViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // The action type state is written before the press is tracked, so the state
                // change happens even if tracking throws.
                bankTransactionUploadConfirmationViewModel.getActionTypeState().setValue(BankTransactionUploadConfirmationActionType.AddMore.INSTANCE);
                UserPressedBankTransactionsUploadButtonParameters.ButtonName buttonName = UserPressedBankTransactionsUploadButtonParameters.ButtonName.AddMore;
                bankTransactionUploadConfirmationViewModel.trackButtonPressed(buttonName);
                return unit;
            case 1:
                bankTransactionUploadConfirmationViewModel.getActionTypeState().setValue(BankTransactionUploadConfirmationActionType.Submit.INSTANCE);
                // Submit lowers the flag. Only the default mode raises it, so different instances
                // of this class move submittingState in opposite directions.
                MutableStateFlow submittingState = bankTransactionUploadConfirmationViewModel.submittingState;
                submittingState.setValue(Boolean.FALSE);
                UserPressedBankTransactionsUploadButtonParameters.ButtonName buttonName2 = UserPressedBankTransactionsUploadButtonParameters.ButtonName.Submit;
                bankTransactionUploadConfirmationViewModel.trackButtonPressed(buttonName2);
                return unit;
            default:
                // No action type change and no tracking on this path.
                bankTransactionUploadConfirmationViewModel.submittingState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
