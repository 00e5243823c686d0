/*
 * Picks, by caseIndex, which of two dispose-handler objects to build from the stored autofill
 * manager and node. Case 0 builds one type and every other index builds the other.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.J
import kotlin.jvm.functions.Function1

class AutofillDisposableEffectLambda(
        val autofillManager: androidx.compose.ui.autofill.m,
        val autofillNode: androidx.compose.ui.autofill.l,
        val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
            when (caseIndex) {
                // An argument of the wrong type throws ClassCastException before either handler is
                // built.
                0 -> { p1 as J
                    `E28DebitCardInputScreenKt$TileBodySlot$lambda$51$lambda$42$lambda$41$$inlined$onDispose$1`(autofillManager, autofillNode) }
                else -> { p1 as J
                    `SettingsDebitCardInputScreenKt$RemoveAutofillNodeOnDispose$lambda$56$lambda$55$$inlined$onDispose$1`(autofillManager, autofillNode) }
            }
}
