/*
 * Packages three strings and a click handler for a later composable call. When Compose invokes
 * this Function2, variant picks one of three composable functions, and the stored values are
 * passed in the order changed, composer, text, label, description, onClick. The Composer cast and
 * Integer unboxing sit inside each branch, but every branch does them. As a result, a non-Composer
 * first argument always throws ClassCastException and a null second argument always throws
 * NullPointerException.
 */
package com.ralvorio.carinsurance.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.account.compose.CashoutAccountViewKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountFailureViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewComposableLambda implements Function2 {
    public final int variant;
    public final String text;
    public final String label;
    public final String description;
    public final Function0 onClick;

    public ViewComposableLambda(String text, String label, String description, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
    }

    /**
     * Always yields variant 0, which routes to CarInsurancePromoCardKt.e. Its parameter order
     * differs from the six-argument constructor, with onClick first and no variant.
     */
    public ViewComposableLambda(Function0 onClick, String text, String label, String description, int flags) {
        this.variant = 0;
        this.onClick = onClick;
        this.text = text;
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values 0 and 1 are explicit, and 2 or any other value calls
        // RalvoRioCentralAccountFailureViewKt.a.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed argument is built from the constant 1 in all three branches, never
                // from the received Integer or a stored field.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String label = this.label;
                String description = this.description;
                Function0 onClick = this.onClick;
                CarInsurancePromoCardKt.e(changed, composer, this.text, label, description, onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String text = this.text;
                String description = this.description;
                Function0 onClick = this.onClick;
                CashoutAccountViewKt.a(changed, composer, text, this.label, description, onClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String description = this.description;
                Function0 onClick = this.onClick;
                RalvoRioCentralAccountFailureViewKt.a(changed, composer, this.text, this.label, description, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
