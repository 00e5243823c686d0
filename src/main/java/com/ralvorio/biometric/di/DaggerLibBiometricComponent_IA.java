/*
 * Renders the activation-success sticky content in Jetpack Compose. ActivationSuccessStickyContent
 * forwards its click callback, composer and change flags to dispatchStatic. On case 1 it opens a
 * restart group and draws one CardActivationButton labelled with the got_it string. It then
 * registers a lambda so the runtime can recompose the button with the same callback and flags.
 * Keys whose remainder modulo the DispatchKeys-derived value is not 1 return null without touching
 * the composer.
 */
package com.ralvorio.biometric.di;

import com.ralvorio.design_system.resources.StringDataKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.ralvorio.card.screens.activation.splitfunnel.compose.ActivationSuccessScreenKt$$ExternalSyntheticLambda3;
import com.ralvorio.card.screens.activation.splitfunnel.compose.ActivationSuccessViewTestTags;
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSheetKt;
import com.ralvorio.network.nativeapi.model.CredentialType;

import kotlin.jvm.functions.Function0;

import constants.DispatchKeys;

public final class DaggerLibBiometricComponent_IA {

    public static final void ActivationSuccessStickyContent(Function0 onClick, Composer composer, int changed) {
        // The int flag is boxed into args, and case 1 unboxes it from args[2].
        dispatchStatic(82356, onClick, composer, changed);
    }

    // Routes a call key to its branch; the modulus is derived from DispatchKeys at runtime.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x2675ea28 ^ DispatchKeys.seed())) {
            case 1:
                Function0 onClick = (Function0) args[0];
                Composer composer = (Composer) args[1];
                int changed = ((Integer) args[2]).intValue();
                Composer startRestartGroup = composer.startRestartGroup(-1945677023);
                int dirty = changed;
                // The low three bits of changed say whether onClick's change state is already
                // known. When they are zero, the composer is asked, which sets 4 if the callback
                // changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty |= startRestartGroup.changedInstance(onClick) ? 4 : 2;
                }
                // The body is skipped only when onClick is known to be unchanged (low bits equal
                // 2) and the composer allows skipping. Otherwise the button is composed again.
                if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1945677023, dirty, -1, "com.ralvorio.card.screens.activation.splitfunnel.compose.ActivationSuccessStickyContent (ActivationSuccessScreen.kt:149)");
                    }
                    CardActivationSharedComponents cardActivationSharedComponents = CardActivationSharedComponents.INSTANCE;
                    StringData stringData = StringDataKt.stringData(PaycheckRouterSheetKt.got_it);
                    ActivationSuccessViewTestTags activationSuccessViewTestTags = ActivationSuccessViewTestTags.INSTANCE;
                    // (dirty & 14) carries onClick's change bits through to the button's first
                    // parameter. The constant and the StringData stability shift supply the flags
                    // for the fixed label, enabled flag and test tag.
                    cardActivationSharedComponents.CardActivationButton(onClick, stringData, true, null, ActivationSuccessViewTestTags.TEST_TAG_ACTIVATION_SUCCESS_GOT_IT_BUTTON, startRestartGroup, (dirty & 14) | 0x36180 | (StringData.$stable << 3), 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted button in place and moves the
                    // composer past the group.
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                // endRestartGroup can return null, and in that case no restart lambda is
                // registered.
                if (endRestartGroup != null) {
                    // The lambda captures the original changed value rather than dirty, so a
                    // restart recomputes onClick's change bits.
                    endRestartGroup.updateScope(new ActivationSuccessScreenKt$$ExternalSyntheticLambda3(onClick, changed));
                }
                return null;
            default:
                return null;
        }
    }
}
