/*
 * Handles results of activities launched from the dashboard fragment, with one callback instance
 * per launch kind chosen by resultType. Every branch acts only when result.b equals -1 and then
 * drives the fragment's view model: type 0 starts the bank-added coroutine, types 1 to 3 reload
 * financial accounts, and any other type reads an EarlyPayEnableResult from the returned Intent.
 * The view model is fetched from the fragment when the result arrives, not at construction.
 */
package com.ralvorio.unifiedpayrouter.dashboard;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.ralvorio.savingsv2.SavingsV2ParcelExtras;
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DashboardActivityResultCallback implements ActivityResultCallback {
    public final int resultType;
    public final DashboardFragment fragment;

    public DashboardActivityResultCallback(DashboardFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        EarlyPayEnableResult res = null;
        androidx.activity.result.a result = (androidx.activity.result.a) o;

        // A result code of -1 means the launched activity finished successfully
        switch (this.resultType) {
            case 0:
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                if (result.b == -1) {
                    DashboardViewModel viewModel =  this.fragment.getViewModel();
                    // The compareAndSet on bankAddInFlight lets only one bank-added coroutine be
                    // started while the flag is false; a second success arriving while the flag is
                    // still true is dropped.
                    if (viewModel.bankAddInFlight.compareAndSet(false, true)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardViewModel$onBankAdded$1(viewModel, null));
                    }
                }
                break;
            case 1:
                DashboardFragment.Companion companion2 = DashboardFragment.Companion;
                if (result.b == -1) {
                    this.fragment.getViewModel().loadFinancialAccounts();
                }
                break;
            case 2:
                DashboardFragment.Companion companion3 = DashboardFragment.Companion;
                if (result.b == -1) {
                    this.fragment.getViewModel().loadFinancialAccounts();
                }
                break;
            case 3:
                DashboardFragment.Companion companion4 = DashboardFragment.Companion;
                if (result.b == -1)  {
                    this.fragment.getViewModel().loadFinancialAccounts();
                }
                break;
            default:
                DashboardFragment.Companion companion5 = DashboardFragment.Companion;
                if (result.b == -1) {
                    // On API 33 and above the result is read through SavingsV2ParcelExtras, below
                    // that through the single-argument getParcelableExtra under the key
                    // early_pay_enable_result; a null Intent in result.c leaves res null.
                    int sdkInt = Build.VERSION.SDK_INT;
                    Intent intent = result.c;
                    if (sdkInt >= 33) {
                        if (intent != null) {
                            res = (EarlyPayEnableResult) SavingsV2ParcelExtras.getEarlyPayEnableResult(intent);
                        }
                    } else if (intent != null) {
                        res = (EarlyPayEnableResult) intent.getParcelableExtra("early_pay_enable_result");
                    }

                    // A null result does nothing; a result carrying both an error message and
                    // velocityUpdated true both posts a ShowToastMessage to sideEffectChannel.g
                    // and reloads financial accounts, in that order.
                    if (res != null) {
                        DashboardViewModel viewModel = this.fragment.getViewModel();
                        String errorMessage = res.getErrorMessage();
                        if (errorMessage != null) {
                            viewModel.sideEffectChannel.g(new DashboardSideEffect.ShowToastMessage(errorMessage));
                        }
                        if (res.getVelocityUpdated()) {
                            viewModel.loadFinancialAccounts();
                        }
                    }
                }
                break;
        }
    }
}
