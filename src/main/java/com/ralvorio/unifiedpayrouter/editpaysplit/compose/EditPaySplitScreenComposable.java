/*
 * Wraps one call to EditPaySplitScreen as a two-argument function, so Compose can run it again
 * with the same inputs. The constructor captures the screen's state, callbacks, texts and flags.
 * invoke takes the Composer from its first argument, replays the call with every captured value,
 * then returns Unit.INSTANCE. The two int fields are passed as the trailing int arguments of that
 * call.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel;
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditPaySplitScreenComposable implements Function2 {
    public final FinancialAccountUiModel account;
    public final boolean enabled;
    public final boolean isLoading;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final Function1 onAccountSelected;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onSaveClick;
    public final String errorMessage;
    public final kotlin.jvm.functions.Function0 onDismissError;
    /**
     * Passed unchanged as the last int argument of EditPaySplitScreen.
     */
    public final int selectedCount;
    /**
     * Not used as an index here: invoke sets its lowest bit and passes it through
     * updateChangedFlags as the changed-flags argument.
     */
    public final int selectedIndex;
    public final EditPaySplitUiState uiState;
    public final String title;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The constructor parameters mirror EditPaySplitScreen's parameter list without the Composer,
     * so a change to that function's signature must be made here and in invoke together.
     */
    public EditPaySplitScreenComposable(EditPaySplitUiState uiState, Function1 onAccountSelected, Modifier modifier, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onSaveClick, boolean enabled, boolean isLoading, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismissError, String errorMessage, kotlin.jvm.functions.Function0 onCancel, String title, kotlin.jvm.functions.Function0 onPrimaryAction, FinancialAccountUiModel account, kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function0 onDismiss, int selectedIndex, int selectedCount) {
        this.uiState = uiState;
        this.onAccountSelected = onAccountSelected;
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.onSaveClick = onSaveClick;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onDismissError = onDismissError;
        this.errorMessage = errorMessage;
        this.onCancel = onCancel;
        this.title = title;
        this.onPrimaryAction = onPrimaryAction;
        this.account = account;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
        this.selectedCount = selectedCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed here have bit 0 set by the OR with 1 and are then adjusted by
        // updateChangedFlags. Every other argument comes from a final field, so every rerun sees
        // the inputs captured at construction.
        EditPaySplitScreenKt.EditPaySplitScreen(this.uiState, this.onAccountSelected, this.modifier, this.onBackClick, this.onSaveClick, this.enabled, this.isLoading, this.onRetry, this.onDismissError, this.errorMessage, this.onCancel, this.title, this.onPrimaryAction, this.account, this.onSecondaryAction, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1), this.selectedCount);
        return Unit.INSTANCE;
    }
}
