package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * selectedOption 400 is one of the default options, and neither a header nor a custom label is given.
 */
@Composable
private fun tipSelectorPreview() {
    TipSelector(
        defaultOptions = listOf(0, 200, 400, 600),
        selectedOption = 400,
        header = null,
        customLabel = null,
        onTipSelect = remember { {} },
        onCustomTipTap = remember { {} },
        customTipEnabled = true,
    )
}

/**
 * 750 matches none of the default options, so the selected amount lies outside the preset list.
 */
@Composable
private fun tipSelectorCustomAmountPreview() {
    TipSelector(
        defaultOptions = listOf(0, 200, 400, 600),
        selectedOption = 750,
        header = null,
        customLabel = "Custom",
        onTipSelect = remember { {} },
        onCustomTipTap = remember { {} },
        customTipEnabled = true,
    )
}

/**
 * Same state as the previous one: 750 is none of the options, so TipSelector itself shows it as
 * the selected custom tip.
 */
@Composable
private fun tipSelectorCustomSelectedPreview() {
    TipSelector(
        defaultOptions = listOf(0, 200, 400, 600),
        selectedOption = 750,
        header = null,
        customLabel = "Custom",
        onTipSelect = remember { {} },
        onCustomTipTap = remember { {} },
        customTipEnabled = true,
    )
}

@Composable
private fun tipSelectorWithTitleEnabledPreview() {
    TipSelector(
        defaultOptions = TipSelectorPreviewValues.values,
        selectedOption = null,
        header = "Optional tip",
        customLabel = "Other",
        onTipSelect = remember { {} },
        onCustomTipTap = remember { {} },
        customTipEnabled = true,
    )
}

/**
 * From here on customTipEnabled is omitted, so TipSelector's default applies.
 */
@Composable
private fun tipSelectorWithTitleSelectedPreview() {
    TipSelector(
        defaultOptions = TipSelectorPreviewValues.values,
        selectedOption = 400,
        header = "Optional tip",
        customLabel = "Other",
        onTipSelect = remember { {} },
        onCustomTipTap = remember { {} },
    )
}

@Composable
private fun tipSelectorWithTitleCustomAmountPreview() {
    TipSelector(
        defaultOptions = TipSelectorPreviewValues.values,
        selectedOption = 750,
        header = "Optional tip",
        customLabel = "Other",
        onTipSelect = remember { {} },
        onCustomTipTap = remember { {} },
    )
}

/**
 * selectedOption null means no tip option is selected.
 */
@Composable
private fun tipSelectorWithTitleNoSelectionPreview() {
    TipSelector(
        defaultOptions = TipSelectorPreviewValues.values,
        selectedOption = null,
        header = "Optional tip",
        customLabel = "Other",
        onTipSelect = remember { {} },
        onCustomTipTap = remember { {} },
    )
}
