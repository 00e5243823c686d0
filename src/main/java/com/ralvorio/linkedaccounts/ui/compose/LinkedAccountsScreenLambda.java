package com.ralvorio.linkedaccounts.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountsScreenLambda implements Function2 {
    public final boolean $isLoading;
    public final boolean $isLoadingInBackground;
    public final int $value;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $content;
    public final int $$changed;

    public LinkedAccountsScreenLambda(boolean isLoading, boolean isLoadingInBackground, int value, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.$isLoading = isLoading;
        this.$isLoadingInBackground = isLoadingInBackground;
        this.$value = value;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The loading flags, value and content are passed in as captured, with the changed mask's
        // low bit set. The Integer argument is only checked, never used.
        LinkedAccountsScreenKt.ConditionalAnimatedVisibility(this.$isLoading, this.$isLoadingInBackground, this.$value, (kotlin.jvm.functions.Function2) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
