/*
 * Recompose callback shared by three composables, chosen by variant. Each constructor fixes the
 * variant and stores its arguments into the generic Object fields in the order that variant's
 * branch expects. invoke() null-checks the Integer argument and ignores its value. It then calls
 * BankAccountErrorCard (variant 0), MaxRevealOptions (variant 1) or BalanceTile (any other value),
 * and returns Unit.
 */
package com.ralvorio.linkedaccounts.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.linkedaccounts.ui.model.CardType;
import com.ralvorio.maxes.maxreveal.compose.MaxRevealScreenComponentsKt;
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.BalanceTileKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountsSwitchLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. It decides both which composable runs and how
     * the Object fields are cast.
     */
    public final int variant;
    public final long $value;
    /**
     * Its type depends on the variant: a String in variants 0 and 2, a List in variant 1.
     */
    public final Object $title;
    public final Object $details;
    public final Object $action;
    public final int $$changed;

    /**
     * Variant 2: title String, Modifier in $details, click action in $action.
     */
    public LinkedAccountsSwitchLambda(long value, String title, Modifier details, Function0 action, int changed) {
        this.variant = 2;
        this.$value = value;
        this.$title = title;
        this.$details = details;
        this.$action = action;
        this.$$changed = changed;
    }

    /**
     * Variant 0: title and detail Strings, with the CardType stored in $action.
     */
    public LinkedAccountsSwitchLambda(String title, String details, CardType action, long value, int changed) {
        this.variant = 0;
        this.$title = title;
        this.$details = details;
        this.$action = action;
        this.$value = value;
        this.$$changed = changed;
    }

    /**
     * Variant 1: options List in $title, selection callback in $details, action in $action.
     */
    public LinkedAccountsSwitchLambda(List title, long value, Function1 details, Function0 action, int changed) {
        this.variant = 1;
        this.$title = title;
        this.$value = value;
        this.$details = details;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0: {
                // The low bit is forced on: a captured mask of 0 becomes 1 before
                // updateChangedFlags, and a mask of 6 becomes 7.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CardType cardType = (CardType) this.$action;
                BankAccountErrorScreenKt.BankAccountErrorCard((String) this.$title, (String) this.$details, cardType, this.$value, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                List list = (List) this.$title;
                Function1 function1 = (Function1) this.$details;
                Function0 function0 = (Function0) this.$action;
                MaxRevealScreenComponentsKt.MaxRevealOptions(list, this.$value, function1, function0, composer, changed);
                return Unit.INSTANCE;
            }
            // Also taken for variant 2, the only other value a constructor sets. The casts match
            // only because that constructor stored a Modifier and a Function0.
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier = (Modifier) this.$details;
                Function0 function0 = (Function0) this.$action;
                BalanceTileKt.BalanceTile(this.$value, (String) this.$title, modifier, function0, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
