/*
 * Wraps a call to MyProfileScreen as a two-argument function that takes a Composer and an Integer
 * and forwards the stored view model and error callback.
 */
package com.ralvorio.settings.profile.v3.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyProfileScreenLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke, but every value leads to the same MyProfileScreen call.
     */
    public final int variant;
    public final SettingsProfileViewModelV2 viewModel;
    public final Function1 onError;

    /**
     * The changed argument is not stored, so every call passes updateChangedFlags(1) whatever was
     * given here.
     */
    public MyProfileScreenLambda(SettingsProfileViewModelV2 viewModel, Function1 onError, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onError = onError;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast and dereferenced, never read, so a null or non-Integer
        // value throws before anything is rendered.
        switch (variant) {
            case 0:
                // The flags come from the constant 1 rather than from the caller's value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MyProfileScreenKt.MyProfileScreen(this.viewModel, this.onError, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MyProfileScreenKt.MyProfileScreen(this.viewModel, this.onError, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
