/*
 * Replays a BankAccountsSectionKt.BankAccountsList call from captured arguments: the account list,
 * the selected id, the selection callback and the add and manage callbacks. invoke takes the
 * Composer from its first argument and ignores the second. It builds the first flag word from the
 * stored $changed, passes $changed1 as it is, and returns Unit.INSTANCE.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BankAccountsListLambda implements Function2 {
    public final List accounts;
    /**
     * Kept as a primitive long, so it is forwarded without boxing.
     */
    public final long selectedAccountId;
    /**
     * One-argument callback, stored and forwarded unchanged on each invoke.
     */
    public final Function1 onAccountSelected;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onAddAccount;
    public final Function0 onManageAccounts;
    public final int $changed;
    public final int $changed1;
    
    public BankAccountsListLambda(List accounts, long selectedAccountId, Function1 onAccountSelected, Modifier modifier, boolean isEnabled, boolean isLoading, Function0 onAddAccount, Function0 onManageAccounts, int changed, int changed1) {
        this.accounts = accounts;
        this.selectedAccountId = selectedAccountId;
        this.onAccountSelected = onAccountSelected;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onAddAccount = onAddAccount;
        this.onManageAccounts = onManageAccounts;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
    
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on in $changed before updateChangedFlags, while $changed1 is passed
        // through unchanged. For example, a $changed of 6 becomes 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The Composer and both flag words go after the eight captured values, in the positions
        // BankAccountsList takes them.
        BankAccountsSectionKt.BankAccountsList(accounts, selectedAccountId, onAccountSelected, modifier, isEnabled, isLoading, onAddAccount, onManageAccounts, composer, changedFlags, $changed1);
        return Unit.INSTANCE;
    }
}
