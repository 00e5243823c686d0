/*
 * Holds four composable lambdas that draw the cash-out screen or its disclosures sheet with fixed
 * sample data and empty callbacks. Each wrapper class in the sibling files passes one to
 * themedSurface. Because they are object properties, each lambda is created once.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.onboarding.signupmotivator.CashOutPropValueViewState

// Preview content shown inside the themed surface wrappers below.
internal object ComposableSingletonsCashOutPropValueScreenKt {
    /**
     * Uses the default view state with true as the boolean argument; all seven callbacks do
     * nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {
        CashOutPropValueScreen(
            CashOutPropValueViewState(),
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Differs from lambda-1 only in passing false for the boolean argument.
     */
    val `lambda-2`: @Composable () -> Unit = {
        CashOutPropValueScreen(
            CashOutPropValueViewState(),
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Uses literal title and description text and a DSSheet.State built from true; all four
     * callbacks are empty.
     */
    val `lambda-3`: @Composable () -> Unit = {
        CashoutViewDisclosuresSheet(
            "title",
            "description",
            DSSheet.State(true),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Sets only showSolidTitle, title and subtitle; every other field keeps its
     * CashOutPropValueViewState default.
     */
    val `lambda-4`: @Composable () -> Unit = {
        val state: CashOutPropValueViewState = CashOutPropValueViewState(
            showSolidTitle = true,
            title = "Cash out with no mandatory fees¹",
            subtitle = "Access your earnings on your terms"
        )
        CashOutPropValueScreen(
            state,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
