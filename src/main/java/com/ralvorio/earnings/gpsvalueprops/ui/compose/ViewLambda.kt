package com.ralvorio.earnings.gpsvalueprops.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import unnamed.ToStringHelper

private object ViewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        if ((changed and 3) != 2 || !composerImpl.E()) {
            // This key opens a group that is closed by r(false) before View is called, so both
            // slot reads below stay inside it.
            composerImpl.d0(1849434622)
            val value = composerImpl.P()
            val empty = Composer.Empty
            // A new GpsValuePropsLambda is created and stored only when the slot holds the Composer.Empty
            // marker; otherwise the stored one is reused.
            val onPrimary = if (value == empty) {
                val gpsValuePropsLambda = GpsValuePropsLambda()
                composerImpl.o0(gpsValuePropsLambda)
                gpsValuePropsLambda
            } else {
                value as Function0<Unit>
            }
            val value2 =
                ToStringHelper.nextRememberedValue(1849434622, composerImpl, false)
            // The second slot is checked against the same Composer.Empty marker, so each action keeps its own
            // stored instance.
            val onSecondary = if (value2 == empty) {
                val obj = GpsValuePropsLambda()
                composerImpl.o0(obj)
                obj
            } else {
                value2 as Function0<Unit>
            }
            composerImpl.r(false)
            // Passing 54 sets bits 0x6 and 0x30, so View skips its own h() checks for both
            // actions.
            View(onPrimary, onSecondary, composer, 54)
        } else {
            composerImpl.X()
        }
    }
}

// Composable lambda wrapping the view with both actions remembered as no-ops
val viewContent = androidx.compose.runtime.internal.ComposableLambdaImpl(374028768, false, ViewLambda)
