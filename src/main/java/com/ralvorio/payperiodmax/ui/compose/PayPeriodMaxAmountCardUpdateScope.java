/*
 * Compose restart callback for PayPeriodMaxAmountCard. It stores every argument of the original
 * call: the click handler, the title and subtitle, two colors, the enabled state, the modifier and
 * the changed mask. On invoke it makes the same call again with the supplied composer, after ORing
 * 1 into the mask and passing it through updateChangedFlags.
 */
package com.ralvorio.payperiodmax.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayPeriodMaxAmountCardUpdateScope implements Function2 {

    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    /**
     * Colors are kept as long, the packed form in which Compose passes Color values to
     * composables.
     */
    public final long backgroundColor;
    public final boolean enabled;
    public final long textColor;
    public final Modifier modifier;
    public final int changed;

    public PayPeriodMaxAmountCardUpdateScope(Function0 onClick, String title, String subtitle, long
            backgroundColor, boolean enabled, long textColor, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object flags) {
        // The first argument must be a Composer and the second an Integer; any other type makes
        // these casts throw ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) flags).intValue();
        int i = 1;
        // The argument order here must match PayPeriodMaxAmountCard's parameter list, because the
        // two long colors could be swapped without a compile error.
        PayPeriodMaxAmountCardKt.PayPeriodMaxAmountCard(this.onClick, this.title, this.subtitle, this.backgroundColor, this.enabled, this.textColor, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | i));
        return Unit.INSTANCE;
    }
}
