/*
 * Calls the fragment content Divider composable with flags computed from the constant 1, each time
 * Compose invokes this Function2 with a Composer.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankExplainV2FragmentContentLambda implements Function2 {
  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer kComposer = (Composer) composer;
    ((Integer) changed).getClass();
    int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
    BankExplainV2FragmentContentKt.Divider(kComposer, $dirty);
    return Unit.INSTANCE;
  }
}
