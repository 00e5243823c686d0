/*
 * Renders NoTipDefaultContent inside themedSurface with fixed NoTipDefaultsUiState values, one
 * function per combination of flags, so each screen variant can be looked at without a view model.
 * All four variants share the same title, subtitle and disclaimer text. They differ in the primary
 * button label, in which buttons and tip controls are shown, and in whether a tip amount or index
 * is set.
 */
package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsUiState
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.ui.util.style.buildStyleableText

/**
 * This is the only variant with a tip already chosen. selectedTipAmount is Cents(400) while
 * selectedTipPercentIndex stays null, the tip buttons and back button are shown, and continue is
 * disabled.
 */
@Composable
private fun transferWithTipDefaultPreview() {
    themedSurface {
        // Each callback is a no-op lambda wrapped in remember, so the same instance is kept across
        // recompositions and no click changes the state.
        NoTipDefaultContent(
            uiState =
                NoTipDefaultsUiState(
                    title = "You're getting $80",
                    subtitle = "Leaving an optional tip helps support RalvoRio. Your generosity keeps us running for customers like you.",
                    primaryCtaText = buildStyleableText("Transfer out + tip"),
                    primaryCtaStyle = "",
                    tipOptions = NoTipDefaultsPreviewValues.tipOptions,
                    selectedTipAmount = Cents(400),
                    isContinueEnabled = false,
                    showPrimaryCta = true,
                    showBackCta = true,
                    selectedTipPercentIndex = null,
                    showTipButtons = true,
                    tipCurrencySymbol = "Custom",
                    disclaimerText = "disclaimer",
                ),
            onBackClicked = remember { {} },
            onPrimaryCtaClicked = remember { {} },
            onContinueClicked = remember { {} },
            onCustomTipClicked = remember { {} },
            onTipSelected = remember { {} },
        )
    }
}

/**
 * This continue variant builds its own list of four Cents amounts instead of using
 * NoTipDefaultsPreviewValues.tipOptions. The tip buttons and back button are hidden, continue is
 * enabled, no amount is selected and the index is -1.
 */
@Composable
private fun continueWithCentsPreview() {
    themedSurface {
        NoTipDefaultContent(
            uiState =
                NoTipDefaultsUiState(
                    title = "You're getting $80",
                    subtitle = "Leaving an optional tip helps support RalvoRio. Your generosity keeps us running for customers like you.",
                    primaryCtaText = buildStyleableText("Continue"),
                    primaryCtaStyle = "",
                    tipOptions = listOf(Cents(200), Cents(400), Cents(600), Cents(800)),
                    selectedTipAmount = null,
                    isContinueEnabled = true,
                    showPrimaryCta = true,
                    showBackCta = false,
                    selectedTipPercentIndex = -1,
                    showTipButtons = false,
                    tipCurrencySymbol = "Custom",
                    disclaimerText = "disclaimer",
                ),
            onBackClicked = remember { {} },
            onPrimaryCtaClicked = remember { {} },
            onContinueClicked = remember { {} },
            onCustomTipClicked = remember { {} },
            onTipSelected = remember { {} },
        )
    }
}

/**
 * The state matches continueWithCentsPreview except that tipOptions come from
 * NoTipDefaultsPreviewValues, so only the source of the options differs.
 */
@Composable
private fun continuePreview() {
    themedSurface {
        NoTipDefaultContent(
            uiState =
                NoTipDefaultsUiState(
                    title = "You're getting $80",
                    subtitle = "Leaving an optional tip helps support RalvoRio. Your generosity keeps us running for customers like you.",
                    primaryCtaText = buildStyleableText("Continue"),
                    primaryCtaStyle = "",
                    tipOptions = NoTipDefaultsPreviewValues.tipOptions,
                    selectedTipAmount = null,
                    isContinueEnabled = true,
                    showPrimaryCta = true,
                    showBackCta = false,
                    selectedTipPercentIndex = -1,
                    showTipButtons = false,
                    tipCurrencySymbol = "Custom",
                    disclaimerText = "disclaimer",
                ),
            onBackClicked = remember { {} },
            onPrimaryCtaClicked = remember { {} },
            onContinueClicked = remember { {} },
            onCustomTipClicked = remember { {} },
            onTipSelected = remember { {} },
        )
    }
}

/**
 * This variant uses the same transfer label as the first one, but showPrimaryCta and
 * showTipButtons are false, which leaves showBackCta as the only true show flag.
 */
@Composable
private fun transferWithTipPreview() {
    themedSurface {
        // Both selectedTipAmount and selectedTipPercentIndex are null here, unlike the continue
        // variants, which pair a null amount with index -1.
        NoTipDefaultContent(
            uiState =
                NoTipDefaultsUiState(
                    title = "You're getting $80",
                    subtitle = "Leaving an optional tip helps support RalvoRio. Your generosity keeps us running for customers like you.",
                    primaryCtaText = buildStyleableText("Transfer out + tip"),
                    primaryCtaStyle = "",
                    tipOptions = NoTipDefaultsPreviewValues.tipOptions,
                    selectedTipAmount = null,
                    isContinueEnabled = false,
                    showPrimaryCta = false,
                    showBackCta = true,
                    selectedTipPercentIndex = null,
                    showTipButtons = false,
                    tipCurrencySymbol = "Custom",
                    disclaimerText = "disclaimer",
                ),
            onBackClicked = remember { {} },
            onPrimaryCtaClicked = remember { {} },
            onContinueClicked = remember { {} },
            onCustomTipClicked = remember { {} },
            onTipSelected = remember { {} },
        )
    }
}
