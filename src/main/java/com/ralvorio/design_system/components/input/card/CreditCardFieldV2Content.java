/*
 * Captures every argument of a CreditCardTextField call so the Compose runtime can call that
 * composable again when its recompose scope is invalidated. The runtime calls the generic
 * Function2 entry with a Composer and a boxed Integer. That entry unboxes both and forwards to the
 * typed invoke, which replays the stored arguments in the same positions and rebuilds the two
 * change masks. All fields are final, so each restart sees the values captured at construction.
 */
package com.ralvorio.design_system.components.input.card;

import androidx.compose.foundation.interaction.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes CreditCardTextField on recomposition.
public final class CreditCardFieldV2Content implements Function2 {
    /**
     * These public final fields mirror the parameter list of CreditCardTextField one to one, and
     * invoke passes them back in this declared order.
     */
    public final Modifier modifier;
    public final DSCreditCardFieldV2.Properties properties;
    public final DSCreditCardFieldV2.State state;
    public final boolean enabled;
    public final l interactionSource;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onCardNumberChange;
    public final Function1 onExpirationDateChange;
    public final Function1 onSecurityCodeChange;
    public final DefaultCreditCardValidator validator;
    public final CreditCardFormatter formatter;
    public final CreditCardTextTransformer textTransformer;
    /**
     * These are the change bit masks from the original call. They are split across two ints
     * because the flags for thirteen parameters do not fit in one.
     */
    public final int changed;
    public final int changed1;

    public CreditCardFieldV2Content(Modifier modifier, DSCreditCardFieldV2.Properties properties, DSCreditCardFieldV2.State state, boolean enabled, l interactionSource, Function1 onValueChange, Function1 onFocusChange, Function1 onCardNumberChange, Function1 onExpirationDateChange, Function1 onSecurityCodeChange, DefaultCreditCardValidator validator, CreditCardFormatter formatter, CreditCardTextTransformer textTransformer, int changed, int changed1) {
        this.modifier = modifier;
        this.properties = properties;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onCardNumberChange = onCardNumberChange;
        this.onExpirationDateChange = onExpirationDateChange;
        this.onSecurityCodeChange = onSecurityCodeChange;
        this.validator = validator;
        this.formatter = formatter;
        this.textTransformer = textTransformer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the runtime passes a Composer and an Integer; any other type throws
        // ClassCastException.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only changed gets its low bit set with | 1 before normalisation, and Compose reads that
        // bit as a forced recomposition. changed1 is only normalised, and the runtime's own int
        // argument is not read.
        CreditCardFieldV2Kt.CreditCardTextField(this.modifier, this.properties, this.state, this.enabled, this.interactionSource, this.onValueChange, this.onFocusChange, this.onCardNumberChange, this.onExpirationDateChange, this.onSecurityCodeChange, this.validator, this.formatter, this.textTransformer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    }
}
