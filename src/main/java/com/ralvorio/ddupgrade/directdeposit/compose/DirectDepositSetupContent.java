/*
 * Holds the title, subtitle, two flags and a value-change callback for a direct-deposit setup
 * section. When invoked as a composable lambda, it passes them to one of three composables picked
 * by variant: the employer info section (0), the download form section (1), or the redesigned
 * manual setup card (any other value). The first constructor always yields variant 2 and so the
 * setup card, while the second takes the variant from its caller.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignManualScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DirectDepositSetupContent implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function1 onValueChange;

    /**
     * Ignores its leading int and fixes variant at 2, so instances from this constructor always
     * render the setup card.
     */
    public DirectDepositSetupContent(int unused, String title, String subtitle, Function1 onValueChange, boolean isEnabled, boolean isVisible) {
        this.variant = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onValueChange = onValueChange;
    }

    /**
     * The int before variant is not stored; only the last parameter selects the branch.
     */
    public DirectDepositSetupContent(Function1 onValueChange, String title, String subtitle, boolean isEnabled, boolean isVisible, int unused, int variant) {
        this.variant = variant;
        this.onValueChange = onValueChange;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The unboxing of changedArg below throws if it is null or not an Integer, even though
                // its value is ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags passed down come from the constant 1 alone, not from the
                // caller's changedArg.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositSetupScreenV2Kt.EmployerInfoSection(this.title, this.subtitle, this.onValueChange, this.isEnabled, this.isVisible, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositSetupScreenV2Kt.DownloadFormSection(this.title, this.subtitle, this.onValueChange, this.isEnabled, this.isVisible, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The setup card receives the two flags before the callback, an argument order
                // that differs from the other two composables.
                DDSetupRedesignManualScreenKt.SetupCard(this.title, this.subtitle, this.isEnabled, this.isVisible, this.onValueChange, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
