package com.ralvorio.cashout.subscription.onboarding.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.cashout.R
import com.ralvorio.cashout.subscription.onboarding.data.ComparisonTableItem

/**
 * Preview bodies of the value prop views. (Its own name: the Compose compiler makes
 * ComposableSingletons$SubscriptionValuePropViewsKt for the value prop views file.)
 */
public object SubscriptionValuePropViewsSingletons {

    public val resultPreviewLambda: @Composable () -> Unit = { ResultPreview() }

    public val valuePropPreviewLambda: @Composable () -> Unit = {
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
        // The top background takes the colour the value prop fragment gives it.
        val color = colorResource(R.color.designCompose_fixed_bisqueSFixed1)
        // Remembered preview callbacks, so each pass reuses the stored no-op.
        val onCTAButtonClicked = remember { {} }
        val onSecondaryCTAClicked = remember { {} }
        // Unlike the other two callbacks, onBack takes two arguments.
        val onBack = remember { { _: String, _: String -> } }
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
        )
    }
}
