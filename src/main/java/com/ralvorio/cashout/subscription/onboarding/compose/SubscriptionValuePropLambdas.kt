package com.ralvorio.cashout.subscription.onboarding.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.cashout.subscription.onboarding.data.ComparisonTableItem
import com.google.android.gms.internal.mlkit_vision_barcode.t6
import unnamed.ComposeHelpers

public object `ComposableSingletons$SubscriptionValuePropViewsKt` {

    private val resultPreviewBody: (Composer, Int) -> Unit = { composer, changed ->
        if (changed and 3 == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            ResultPreview(0, composer)
        }
    }

    public val resultPreviewLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(-1009535539, false, resultPreviewBody)

    private val valuePropPreviewBody: (Composer, Int) -> Unit = { composer, changed ->
        if (changed and 3 == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            // Each discount compares the second fee with the third. For example, (1.99 − 1.49) /
            // 1.99 ≈ 25%, (2.99 − 1.49) / 2.99 ≈ 50%, and (3.99 − 1.49) / 3.99 ≈ 63%.
            val items = listOf<ComparisonTableItem>(
                ComparisonTableItem(
                    "Up to $35",
                    "$1.99",
                    "$1.49",
                    "25% off"
                ),
                ComparisonTableItem("$35-$70", "$2.99", "$1.49", "50% off"),
                ComparisonTableItem(
                    "$70-$100",
                    "$3.99",
                    "$1.49",
                    "63% off"
                )
            )
            val disclosureText = AnnotatedString(
                "By confirming below, you agree to the Lightning\u0020" +
                        "Speed Pass Authorization Agreement."
            )
            val color = t6.a(2131100023, composer)
            val composerImpl = composer as ComposerImpl
            // Remembered preview callbacks
            composerImpl.d0(1849434622)
            var primary = composerImpl.P()
            val empty = Composer.Empty
            if (primary === empty) {
                primary = PreviewCallback(1)
                composerImpl.o0(primary)
            }
            val onCTAButtonClicked = primary as () -> Unit
            var secondary = ComposeHelpers.nextRememberedValue(1849434622, composerImpl, false)
            if (secondary === empty) {
                secondary = PreviewCallback(1)
                composerImpl.o0(secondary)
            }
            val onSecondaryCTAClicked = secondary as () -> Unit
            var back = ComposeHelpers.nextRememberedValue(1849434622, composerImpl, false)
            if (back === empty) {
                back = PreviewBiCallback()
                composerImpl.o0(back)
            }
            // Unlike the other two callbacks, onBack takes two arguments. The cast is unchecked,
            // so a stored value that is not a two-argument function fails here.
            val onBack = back as (Any?, Any?) -> Unit
            composerImpl.r(false)
            // The "Save up to $3.99" copy matches the highest fee in items, the $70-$100 row.
            SubscriptionValuePropContent(
                "Unlimited Lightning Speed is here",
                "Get it now for $12.99/mo",
                "Save up to $3.99 per transfer, and plan better with a flat fee. Cancel anytime.",
                items,
                disclosureText,
                "Get it now",
                color,
                onCTAButtonClicked,
                onSecondaryCTAClicked,
                onBack,
                composerImpl,
                918774198
            )
        }
    }
}
