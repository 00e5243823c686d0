/*
 * One click listener serves four buttons on the two bank-connection revoke screens, chosen by an
 * action code given with the fragment at construction. Codes 0 to 2 expect the confirmation
 * fragment and any other code the success fragment; a mismatched fragment makes the cast throw
 * ClassCastException. The cancel and done paths end the hosting activity with a result code, while
 * delete hands the work to the view model.
 */
package com.landemex.features.bank.connectionRevoke;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BankConnectionRevokeClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public BankConnectionRevokeClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment2 = this.fragment;
        switch (this.action) {
            case 0:
                BankConnectionRevokeConfirmationFragment.Companion companion = BankConnectionRevokeConfirmationFragment.Companion;
                BankConnectionRevokeViewModel bankConnectionRevokeViewModel = (BankConnectionRevokeViewModel) ((BankConnectionRevokeConfirmationFragment) fragment2).viewModel.getValue();
                // The DeletingConnection event is set before the coroutine is launched, so
                // observers get the deleting state before the delete work begins.
                SingleEventKt.setSingleEventValue(bankConnectionRevokeViewModel.mutableEvent, BankConnectionRevokeEvent.DeletingConnection.INSTANCE);
                // Launched in viewModelScope, the delete keeps running through fragment view
                // changes and is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bankConnectionRevokeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BankConnectionRevokeViewModel$deleteBankConnection$1(bankConnectionRevokeViewModel, null));
                return;
            case 1:
                BankConnectionRevokeConfirmationFragment.Companion companion2 = BankConnectionRevokeConfirmationFragment.Companion;
                BankConnectionRevokeConfirmationFragment bankConnectionRevokeConfirmationFragment = (BankConnectionRevokeConfirmationFragment) fragment2;
                Activity activity = bankConnectionRevokeConfirmationFragment.getActivity();
                // getActivity returns null once the fragment is detached; the checks then skip
                // setResult and finish instead of throwing.
                if (activity != null) {
                    // 0 is Activity.RESULT_CANCELED, reporting a cancel to the activity that
                    // started this one.
                    activity.setResult(0);
                }
                Activity activity2 = bankConnectionRevokeConfirmationFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 2:
                BankConnectionRevokeConfirmationFragment.Companion companion3 = BankConnectionRevokeConfirmationFragment.Companion;
                ((BankConnectionRevokeConfirmationFragment) fragment2).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                BankConnectionRevokeSuccessFragment.Companion companion4 = BankConnectionRevokeSuccessFragment.Companion;
                BankConnectionRevokeSuccessFragment bankConnectionRevokeSuccessFragment = (BankConnectionRevokeSuccessFragment) fragment2;
                Activity activity3 = bankConnectionRevokeSuccessFragment.getActivity();
                if (activity3 != null) {
                    // -1 is Activity.RESULT_OK, signalling success to the caller.
                    activity3.setResult(-1);
                }
                Activity activity4 = bankConnectionRevokeSuccessFragment.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                    return;
                }
                return;
        }
    }
}
