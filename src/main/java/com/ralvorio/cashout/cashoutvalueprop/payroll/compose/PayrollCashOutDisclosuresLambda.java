/*
 * Compose callback of the form (Composer, Int) -> Unit that draws a disclosure block from a title,
 * a list of links and a link-click handler captured at construction. kind 0 calls the payroll
 * sheet's disclosureText, any other value the direct-deposit screen's DisclosureLinks, and both
 * receive the same three values unchanged.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.linkdirectdeposit.compose.LinkDirectDepositScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayrollCashOutDisclosuresLambda implements Function2 {
    // Selects which composable this shared lambda calls.
    public final int kind;
    public final String title;
    /**
     * Raw List: element types are not checked here and are whatever the chosen composable expects.
     */
    public final List links;
    public final Function1 onLinkClick;

    public PayrollCashOutDisclosuresLambda(String title,
                                           List links,
                                           Function1 onLinkClick,
                                           int changed,
                                           int kind) {
        this.kind = kind;
        this.title = title;
        this.links = links;
        this.onLinkClick = onLinkClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Flags come from the constant 1 on every call, not from any captured value.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                List list = this.links;
                Function1 function1 = this.onLinkClick;
                PayrollCashOutDisclosuresSheetKt.disclosureText(this.title, list, function1, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                List list2 = this.links;
                Function1 function12 = this.onLinkClick;
                LinkDirectDepositScreenKt.DisclosureLinks(this.title, list2, function12, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
