/*
 * Redraws the ViewActivityLink composable. invoke casts its first argument to Composer and calls
 * ViewActivityLink with flags built from the constant 1, then returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositAccountHeroCardRenderer implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        DepositAccountHeroCardViewKt.ViewActivityLink((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
