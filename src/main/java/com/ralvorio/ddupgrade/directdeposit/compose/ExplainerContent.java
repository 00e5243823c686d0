/*
 * Captures one explainer row's label, step number, three flags and the caller's changed mask, and
 * replays them into the explainer row composable when invoked with a Composer.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerContent implements Function2 {
    public final StringData label;
    public final int stepNumber;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isError;
    /**
     * Recomposition flag mask captured at creation; invoke uses it in place of the changedArg it
     * receives.
     */
    public final int $changed;

    public ExplainerContent(StringData label, int stepNumber, boolean isEnabled, boolean isLoading, boolean isError, int changed) {
        this.label = label;
        this.stepNumber = stepNumber;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isError = isError;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored mask before passing it through updateChangedFlags, so
        // a stored 4 becomes 5 while 5 stays 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ExplainerV2Kt.ExplainerRow(this.label, this.stepNumber, this.isEnabled, this.isLoading, this.isError, composer, changed);
        return Unit.INSTANCE;
    }
}
