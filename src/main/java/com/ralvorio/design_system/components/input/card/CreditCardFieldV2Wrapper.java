package com.ralvorio.design_system.components.input.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes HandleAutofillData on recomposition.
public final class CreditCardFieldV2Wrapper implements Function2 {
    public final String cardNumber;
    public final String expirationDate;
    public final String securityCode;
    public final DSCreditCardFieldV2.Properties properties;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onStateChange;
    public final Function0 onAction;
    public final Function0 onClear;
    public final DefaultCreditCardValidator validator;
    public final CreditCardFormatter formatter;
    public final int changed;
    public final int changed1;

    /**
     * cardNumber, expirationDate and securityCode are all Strings, and onAction and onClear are
     * both Function0. Swapping any of them compiles but feeds values or events into the wrong
     * slot, so the order must match HandleAutofillData.
     */
    public CreditCardFieldV2Wrapper(String cardNumber, String expirationDate, String securityCode, DSCreditCardFieldV2.Properties properties, boolean enabled, Function1 onValueChange, Function1 onFocusChange, Function1 onStateChange, Function0 onAction, Function0 onClear, DefaultCreditCardValidator validator, CreditCardFormatter formatter, int changed, int changed1) {
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
        this.securityCode = securityCode;
        this.properties = properties;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onStateChange = onStateChange;
        this.onAction = onAction;
        this.onClear = onClear;
        this.validator = validator;
        this.formatter = formatter;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts fail the same way as any Function2 given wrong types. Unit is returned to
        // satisfy the Function2 contract.
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // Bit 1 is set on changed before updateChangedFlags; changed1 is passed without it.
        CreditCardFieldV2Kt.HandleAutofillData(this.cardNumber, this.expirationDate, this.securityCode, this.properties, this.enabled, this.onValueChange, this.onFocusChange, this.onStateChange, this.onAction, this.onClear, this.validator, this.formatter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    }
}
