/*
 * Runs one of three actions chosen by variant and returns Unit for all of them. What type the
 * target must be depends on the branch.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SplitTypeAction implements Function0<Unit> {

    public final Object target;
    public final int variant;

    public SplitTypeAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // Each of the first two branches first reads a static field, which makes its class
                // initialise on first access, and only then acts on the target.
                float f = BankAccountInputRowItemKt.iconSize;
                androidx.compose.ui.focus.t.b((androidx.compose.ui.focus.t) obj);
                break;
            case 1:
                float f2 = EditPaySplitFooterKt.footerHeight;
                ((Function0) obj).invoke();
                break;
            // Any variant other than 0 or 1 treats the target as a Function1 and passes it
            // SplitType.FIXED_AMOUNT.
            default:
                ((Function1) obj).invoke(SplitType.FIXED_AMOUNT);
                break;
        }
        return unit;
    }
}
