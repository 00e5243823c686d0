/*
 * Holds a list and a Modifier for a later call with a Composer and an Integer. invoke casts both
 * arguments, then hands the list, modifier, composer and a mask of updateChangedFlags(1) to the
 * target that the index selects.
 */
package com.ralvorio.privonor.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.creditmonitoring.paymenthistory.compose.PaymentHistoryViewKt;
import com.ralvorio.personalloan.ui.compose.PersonalLoanLandingContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders a list with a modifier. Index 0 draws the Privonor landing list, 1 draws payment history,
 * and anything else draws personal loan landing.
 */
public final class ListModifierContentLambda implements Function2 {
    public final int index;
    public final List items;
    public final Modifier modifier;

    /**
     * i2 becomes the branch index, and the list and modifier are stored as given, in the order the
     * targets expect them.
     */
    public ListModifierContentLambda(List list, Modifier modifier, int i, int i2) {
        this.index = i2;
        this.items = list;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        List list = this.items;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Negative indices, like any index above 1, fall to the default branch.
        switch (i) {
            case 0:
                // The mask is fixed at 1 in every branch, because this class keeps no changed
                // flags of its own.
                PrivonorLandingContentKt.a(list, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PaymentHistoryViewKt.a(list, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PersonalLoanLandingContentKt.c(list, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
