package com.ralvorio.cashout.subscription.onboarding.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.y
import androidx.compose.material.o2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.google.android.gms.internal.mlkit_vision_barcode.t6
import unnamed.ComposeHelpers

/**
 * Each body is held in a val of this object, so it is built once and shared by every caller rather
 * than rebuilt on each composition.
 */
object `ComposableSingletons$SubscriptionOnboardingResultViewsKt` {

    /**
     * When the low two bits of changed equal 2 and E() returns true, only X() is called and
     * ResultPreview is not invoked.
     */
    private val resultPreviewBody: (Composer, Int) -> Unit = { composer, changed ->
        if (changed and 3 == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            ResultPreview(0, composer)
        }
    }

    /**
     * Full-size layout with a centered progress indicator.
     */
    private val loadingBody: (Composer, Int) -> Unit = { composer, changed ->
        if (changed and 3 == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            val modifier = Modifier.fillMaxSize(1.0f)
            val measurePolicy = y.a(Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
            val composerImpl = composer as ComposerImpl
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = androidx.compose.ui.a.c(composer, modifier)
            val factory = androidx.compose.ui.node.j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.r0()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.j.g)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.j.f)
            val setHash = androidx.compose.ui.node.j.j
            // The hash is written only when S is set or the stored P() value differs, so an
            // unchanged hash is not written again.
            if (composerImpl.S || composerImpl.P() != hashCode) {
                ComposeHelpers.setCompositeKeyHash(hashCode, composerImpl, hashCode, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.j.d)
            o2.a(0.0f, 0, 0, 29, RalvorioTheme.colors(composer).loadingIndicator(), 0L, composer, null)
            composerImpl.r(true)
        }
    }

    val resultPreviewLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(-140002534, false, resultPreviewBody)

    val loadingLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(-1070820340, false, loadingBody)

    private val resultContentPreviewBody: (Composer, Int) -> Unit = { composer, changed ->
        if (changed and 3 == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            val color = t6.a(2131100023, composer)
            val composerImpl = composer as ComposerImpl
            // Remembered preview callbacks
            composerImpl.d0(1849434622)
            // A new PreviewCallback is created and stored only when the slot returns the Composer.Empty
            // instance, so later passes reuse the stored callback.
            var primary = composerImpl.P()
            val empty = Composer.Empty
            if (primary === empty) {
                primary = PreviewCallback(0)
                composerImpl.o0(primary)
            }
            // This cast is unchecked: a stored value that is not a zero-argument function fails
            // here with ClassCastException.
            val onPrimaryClick = primary as () -> Unit
            // All three lookups use key 1849434622. Keep them in this order so each variable
            // receives the value stored for it.
            var secondary = ComposeHelpers.nextRememberedValue(1849434622, composerImpl, false)
            if (secondary === empty) {
                secondary = PreviewCallback(0)
                composerImpl.o0(secondary)
            }
            val onSecondaryClick = secondary as () -> Unit
            var dismiss = ComposeHelpers.nextRememberedValue(1849434622, composerImpl, false)
            if (dismiss === empty) {
                dismiss = PreviewCallback(0)
                composerImpl.o0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composerImpl.r(false)
            ResultContent(
                "Your Go Pass is active",
                "An initial pro-rated payment of \$8.63 will be deducted from your Chase *1234 account on May 12. After that, payments will be \$12.99.",
                "Done",
                color,
                "Go back",
                onPrimaryClick,
                onSecondaryClick,
                onDismiss,
                composerImpl,
                14377350
            )
        }
    }
}
