/*
 * Composable function object that renders the duplicated-account details for the
 * DomainDuplicatedAccountDetails it holds, by calling
 * NonRecoverableAccountScreenKt.DuplicatedAccountDetails with the given Composer.
 */
package com.ralvorio.authentication.accountrecovery.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.authentication.accountrecovery.compose.state.DomainDuplicatedAccountDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryScreenLambda implements Function2 {
  public final int kind;

  public final DomainDuplicatedAccountDetails details;

  public AccountRecoveryScreenLambda(DomainDuplicatedAccountDetails details, int changed, int kind) {
    this.kind = kind;
    this.details = details;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // Kind 0 and every other kind take the same path, so the value of kind does not change what is
    // drawn.
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The changed flags passed on come from updateChangedFlags(1), not from the integer
        // received as the second argument.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        NonRecoverableAccountScreenKt.DuplicatedAccountDetails(details, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        NonRecoverableAccountScreenKt.DuplicatedAccountDetails(details, composer, updatedChanged);
        return Unit.INSTANCE;
      }
    }
  }
}
