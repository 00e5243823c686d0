/*
 * Turns a tap on one listed bank account into the view model's account-selection work: invoke
 * takes the clicked View, fetches the fragment's view model and launches onUserSelectedAccount
 * with the account bound at construction. Implementing Function1 lets it stand in for a Kotlin
 * (View) -> Unit lambda, which is why it returns Unit.
 */
package com.landemex.features.bankaccountrestoreconfirmation;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.bankconnection.account.BankConnectionAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BankAccountRestoreConfirmationAccountClickListener implements Function1 {
    public final BankAccountRestoreConfirmationFragment fragment;
    public final BankConnectionAccount account;

    public BankAccountRestoreConfirmationAccountClickListener(BankAccountRestoreConfirmationFragment bankAccountRestoreConfirmationFragment, BankConnectionAccount bankConnectionAccount) {
        this.fragment = bankAccountRestoreConfirmationFragment;
        this.account = bankConnectionAccount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a View; anything else makes this cast throw ClassCastException.
        View view = (View) obj;
        KProperty[] kPropertyArr = BankAccountRestoreConfirmationFragment.propertyDelegates;
        BankAccountRestoreConfirmationViewModel bankAccountRestoreConfirmationViewModel = (BankAccountRestoreConfirmationViewModel) this.fragment.viewModel.getValue();
        BankConnectionAccount bankConnectionAccount = this.account;
        // The coroutine lives in viewModelScope, so it is cancelled when the view model is
        // cleared, not when the fragment view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(bankAccountRestoreConfirmationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BankAccountRestoreConfirmationViewModel$onUserSelectedAccount$1(bankAccountRestoreConfirmationViewModel, bankConnectionAccount, null));
        return Unit.INSTANCE;
    }
}
