/*
 * Holds the arguments of a HandleAutofillData call so Compose can run that composable again when
 * its scope restarts. The boxed Function2 invoke unwraps the Composer and the Integer and hands
 * off to the typed invoke. That method passes back the twelve stored arguments, then the composer,
 * then the two change masks. Because every field is final, a restart replays the captured values;
 * different values can reach the composable only through a new instance.
 */
package com.ralvorio.design_system.components.input.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes HandleAutofillData on recomposition.
public final class CreditCardFieldV2Wrapper implements Function2 {
    public final String number;
    public final String expiry;
    public final String input;
    public final DSCreditCardFieldV2.Properties properties;
    public final boolean isEnabled;
    /**
     * The three Function1 callbacks receive a value, while the two Function0 callbacks below only
     * signal an event with no data.
     */
    public final Function1 onInputChanged;
    public final Function1 onExpiryChanged;
    public final Function1 onCvcChanged;
    public final Function0 onInvalidCard;
    public final Function0 onEmpty;
    public final DefaultCreditCardValidator validator;
    public final CreditCardFormatter formatter;
    /**
     * changed1 holds the flags for the parameters that do not fit in changed; invoke normalises it
     * without setting the low bit.
     */
    public final int changed;
    public final int changed1;

    /**
     * number, expiry and input are all Strings, and onInvalidCard and onEmpty are both
     * Function0. Swapping any of them compiles but feeds values or events into the wrong
     * slot, so the order must match HandleAutofillData.
     */
    public CreditCardFieldV2Wrapper(String number, String expiry, String input, DSCreditCardFieldV2.Properties properties, boolean isEnabled, Function1 onInputChanged, Function1 onExpiryChanged, Function1 onCvcChanged, Function0 onInvalidCard, Function0 onEmpty, DefaultCreditCardValidator validator, CreditCardFormatter formatter, int changed, int changed1) {
        this.number = number;
        this.expiry = expiry;
        this.input = input;
        this.properties = properties;
        this.isEnabled = isEnabled;
        this.onInputChanged = onInputChanged;
        this.onExpiryChanged = onExpiryChanged;
        this.onCvcChanged = onCvcChanged;
        this.onInvalidCard = onInvalidCard;
        this.onEmpty = onEmpty;
        this.validator = validator;
        this.formatter = formatter;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The boxed entry returns Unit.INSTANCE, the value a Kotlin lambda returning Unit must
        // yield.
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // changedFlags from the runtime is ignored and the masks come from the fields instead,
        // with the low bit set only in changed.
        CreditCardFieldV2Kt.HandleAutofillData(this.number, this.expiry, this.input, this.properties, this.isEnabled, this.onInputChanged, this.onExpiryChanged, this.onCvcChanged, this.onInvalidCard, this.onEmpty, this.validator, this.formatter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    }
}
