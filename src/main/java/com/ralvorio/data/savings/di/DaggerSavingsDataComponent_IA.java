/*
 * Builds two Compose pieces through one keyed switch: a modal button descriptor, and the
 * bank-connection section of the verification screen, which also fires callbacks depending on the
 * view state. Each public wrapper packs its parameters into an Object array whose order must match
 * the casts in its case. The screen case uses a restart group with per-parameter change bits, so
 * it can skip when nothing changed, and re-registers itself for recomposition.
 */
package com.ralvorio.data.savings.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.ralvorio.cashbackrewards.details.model.Expiration;
import com.ralvorio.design_system.components.actions.button.DSButton$Hierarchy;
import com.ralvorio.design_system.components.actions.button.DSButton$Properties;
import com.ralvorio.design_system.components.actions.button.DSButton$Size;
import com.ralvorio.design_system.components.actions.button.DSButton$State;
import com.ralvorio.design_system.components.actions.button.DSButton$TestTags;
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup$Button;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.jobchange.ui.compose.VerifyBankAccountScreenKt$$ExternalSyntheticLambda2;
import com.ralvorio.jobchange.ui.compose.shared.LoadingOverlayKt;
import com.ralvorio.jobchange.ui.model.BankAccountInfo;
import com.ralvorio.jobchange.ui.state.VerifyBankAccountViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import constants.DispatchKeys;

/**
 * Composable helpers for the bank account verification screen and the direct deposit
 * setup modal.
 */
public final class DaggerSavingsDataComponent_IA {
  public static final DSButtonGroup$Button modalButton(StringData $this$modalButton, DSButton$Hierarchy variant,
      Function0<Unit> onAction, String testTag, Composer $composer, int $changed) {
    // Casting a null default result gives null rather than a button.
    return (DSButtonGroup$Button) dispatchComposable(152947, $this$modalButton, variant, onAction, testTag, $composer, $changed);
  }

  public static final void RenderWithBankConnection(VerifyBankAccountViewState screenState,
      Function0<Unit> onEnableAutoConfirmClick, Function0<Unit> onManualDirectDepositClick,
      Function0<Unit> onFixErrorClick, Function0<Unit> onButtonClick, Composer $composer,
      int $changed) {
    // The return value is ignored; all output goes through $composer.
    dispatchComposable(141181, screenState, onEnableAutoConfirmClick, onManualDirectDepositClick, onFixErrorClick, onButtonClick, $composer, $changed);
  }

  // Runs the body selected by the dispatch key; any other key yields null.
  public static Object dispatchComposable(int ddtx, Object... args) {
    // Case 1 reads seven arguments and case 2 reads six; a shorter array throws
    // ArrayIndexOutOfBoundsException.
    switch (ddtx % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1: {
        final VerifyBankAccountViewState screenState = (VerifyBankAccountViewState) args[0];
        Function0<Unit> onEnableAutoConfirmClick = (Function0<Unit>) args[1];
        Function0<Unit> onManualDirectDepositClick = (Function0<Unit>) args[2];
        Function0<Unit> onFixErrorClick = (Function0<Unit>) args[3];
        Function0<Unit> onButtonClick = (Function0<Unit>) args[4];
        Composer $composer = (Composer) args[5];
        int $changed = ((Integer) args[6]).intValue();
        // Must be matched by endRestartGroup on every path, including the skip path below.
        Composer $composer2 = $composer.startRestartGroup(1640455047);
        int $dirty = $changed;
        // a + b - (a | b) equals a & b, so this tests ($changed & 6) == 0, meaning the caller sent
        // no change info for screenState; the composer then sets 4 if it changed or 2 if it is the
        // same. With $changed 0: 6 + 0 - 6 = 0.
        if (6 + $changed - (6 | $changed) == 0) {
          $dirty |= $composer2.changed(screenState) ? 4 : 2;
        }
        if (48 + $changed - (48 | $changed) == 0) {
          // Each parameter owns a three-bit slot starting at bit 1 (masks 6, 48, 384, 3072,
          // 24576); lambdas are compared by instance.
          $dirty |= $composer2.changedInstance(onEnableAutoConfirmClick) ? 32 : 16;
        }
        if (384 + $changed - (384 | $changed) == 0) {
          $dirty |= $composer2.changedInstance(onManualDirectDepositClick) ? 256 : 128;
        }
        if ((3072 & $changed) ==  0) {
          $dirty |= $composer2.changedInstance(onFixErrorClick) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
          $dirty |= $composer2.changedInstance(onButtonClick) ? 16384 : 8192;
        }
        // (a ^ d) ^ (d | a) reduces to a & d, so the body is skipped only when every parameter
        // reported "same" and bit 0 is clear, i.e. $dirty & 9363 is 2 + 16 + 128 + 1024 + 8192 =
        // 9362, and the composer allows skipping.
        if (((9363 ^ $dirty) ^ ($dirty | 9363)) != 9362 || !$composer2.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1640455047, $dirty, -1, "com.ralvorio.jobchange.ui.compose.RenderWithBankConnection (VerifyBankAccountScreen.kt:104)");
          }
          // Moves the lambdas' change bits into the callee's slots: onFixErrorClick goes from slot
          // 3 to slot 2 (>> 3), and onEnableAutoConfirmClick and onManualDirectDepositClick go
          // from slots 1 and 2 to slots 3 and 4 (<< 6). The first two arguments pass no bits.
          Expiration.RenderHasBankConnection(screenState.getScreenModel(), screenState instanceof VerifyBankAccountViewState.ReconnectedBrokenBankConnection, onFixErrorClick, onEnableAutoConfirmClick, onManualDirectDepositClick, $composer2, (896 & ($dirty >> 3)) | (7168 & ($dirty << 6)) | (57344 & ($dirty << 6)));
          // Loading adds an overlay and Error adds nothing. The other three states invoke
          // callbacks during composition, so the callbacks fire again each time this body
          // recomposes with that state.
          if (screenState instanceof VerifyBankAccountViewState.Loading) {
            LoadingOverlayKt.LoadingOverlay(((VerifyBankAccountViewState.Loading) screenState).loadingMessage, $composer2, 0, 0);
          } else if (!(screenState instanceof VerifyBankAccountViewState.Error)) {
            if (screenState instanceof VerifyBankAccountViewState.UpdatedBankConnection) {
              onButtonClick.invoke();
            } else if (screenState instanceof VerifyBankAccountViewState.ReconnectedBrokenBankConnection) {
              onButtonClick.invoke();
            } else if (screenState instanceof VerifyBankAccountViewState.AutoConfirmBank) {
              onEnableAutoConfirmClick.invoke();
            }
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          $composer2.skipToGroupEnd();
        }
        // Null when nothing read inside the group needs restarting; otherwise the lambda
        // recomposes with the original $changed, not $dirty.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
          endRestartGroup.updateScope(new VerifyBankAccountScreenKt$$ExternalSyntheticLambda2(screenState, onEnableAutoConfirmClick, onManualDirectDepositClick, onFixErrorClick, onButtonClick, $changed));
        }
        return null;
      }
      case 2: {
        final StringData $this$modalButton = (StringData) args[0];
        DSButton$Hierarchy variant = (DSButton$Hierarchy) args[1];
        final Function0<Unit> onAction = (Function0<Unit>) args[2];
        String testTag = (String) args[3];
        Composer $composer = (Composer) args[4];
        int $changed = ((Integer) args[5]).intValue();
        // A replace group does not restart or skip, so the button is rebuilt on every call.
        $composer.startReplaceGroup(1194448034);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1194448034, $changed, -1, "com.ralvorio.ddupgrade.directdeposit.compose.modalButton (DirectDepositSetupModal.kt:136)");
        }
        // The button uses Medium size, all-false state flags, testTag as its first test tag, and
        // onAction as its action.
        DSButtonGroup$Button modalButton = new DSButtonGroup$Button(new DSButton$Properties($this$modalButton, DSButton$Size.Medium.INSTANCE, variant, null, null, false, 56, null), new DSButton$State(false, false, false, false, false, 31, null), new DSButton$TestTags(testTag, null, null, null, 14, null), onAction);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
        // Pairs with startReplaceGroup whether or not tracing ran.
        $composer.endReplaceGroup();
        return modalButton;
      }
      default:
        return null;
    }
  }
}
