/*
 * Wraps a one-argument callback and a string into a no-argument function, so a click handler can
 * be passed where the string is already known. The kind field chooses what the callback receives:
 * some kinds wrap the string in a specific event or intent, and the rest pass the string as is.
 * Each invocation returns Unit.
 */
package com.ralvorio.authentication.accountrecovery.compose;

import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent;
import com.ralvorio.card.screens.cardactivation.compose.CardActivationInputScreenKt;
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationInteraction;
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardEvent;
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2InteractionEvent;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountRecoveryIntentLambda implements Function0 {
  public final int kind;

  public final Function1 callback;

  public final String argument;

  public AccountRecoveryIntentLambda(Function1 callback, String argument, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.argument = argument;
  }

  @Override
  public Object invoke() {
    Unit unit = Unit.INSTANCE;
    Function1 callback = this.callback;
    String argument = this.argument;
    // Kinds 0, 1, 5 and 8 wrap the argument in a typed event. Kinds 2, 3, 4, 6, 7, 9, 10 and 11
    // pass the bare string. Any other value, including negatives, falls to default and sends a
    // JarClosureBalanceDisclosureInteractionEvent.LinkClicked.
    switch (kind) {
      case 0: {
        callback.invoke(new AccountRecoveryUserIntent.OnLandingPrimaryButtonClicked(argument));
        return unit;
      }
      case 1: {
        float illustrationOffsetDp = CardActivationInputScreenKt.illustrationOffsetDp;
        callback.invoke(new RalvoRioCardInputActivationInteraction.OnLastFourEntered(argument));
        return unit;
      }
      case 2: {
        // The callback must accept a String here, since no event wraps it.
        callback.invoke(argument);
        return unit;
      }
      case 3: {
        callback.invoke(argument);
        return unit;
      }
      case 4: {
        callback.invoke(argument);
        return unit;
      }
      case 5: {
        // For example, kind 5 with the argument "jar1" delivers CreateJarClicked("jar1") to the
        // callback.
        callback.invoke(new SavingsV2CardEvent.CreateJarClicked(argument));
        return unit;
      }
      case 6: {
        callback.invoke(argument);
        return unit;
      }
      case 7: {
        callback.invoke(argument);
        return unit;
      }
      case 8: {
        callback.invoke(new ExplainerV2InteractionEvent.LegalTextLinkClicked(argument));
        return unit;
      }
      case 9: {
        callback.invoke(argument);
        return unit;
      }
      case 10: {
        callback.invoke(argument);
        return unit;
      }
      case 11: {
        callback.invoke(argument);
        return unit;
      }
      default: {
        callback.invoke(new JarClosureBalanceDisclosureInteractionEvent.LinkClicked(argument));
        return unit;
      }
    }
  }
}
