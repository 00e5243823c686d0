package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * selectedTip 400 is one of the tipOptions, and neither a title nor a custom label is given.
 */
@Composable
private fun tipSelectorPreview() {
    TipSelector(
        tipOptions = listOf(0, 200, 400, 600),
        selectedTip = 400,
        title = null,
        customLabel = null,
        onTipSelected = remember { {} },
        onCustomClicked = remember { {} },
        isEnabled = true,
    )
}

/**
 * 750 matches none of the tipOptions, so the selected amount lies outside the preset list.
 */
@Composable
private fun tipSelectorCustomAmountPreview() {
    TipSelector(
        tipOptions = listOf(0, 200, 400, 600),
        selectedTip = 750,
        title = null,
        customLabel = "Custom",
        onTipSelected = remember { {} },
        onCustomClicked = remember { {} },
        isEnabled = true,
    )
}

/**
 * Same as the previous state, but isCustomTipSelected is set to true.
 */
@Composable
private fun tipSelectorCustomSelectedPreview() {
    TipSelector(
        tipOptions = listOf(0, 200, 400, 600),
        selectedTip = 750,
        title = null,
        customLabel = "Custom",
        onTipSelected = remember { {} },
        onCustomClicked = remember { {} },
        isCustomTipSelected = true,
        isEnabled = true,
    )
}

@Composable
private fun tipSelectorWithTitleEnabledPreview() {
    TipSelector(
        tipOptions = TipSelectorPreviewValues.tipOptions,
        selectedTip = null,
        title = "Optional tip",
        customLabel = "Other",
        onTipSelected = remember { {} },
        onCustomClicked = remember { {} },
        isEnabled = true,
    )
}

/**
 * From here on isEnabled is omitted, so TipSelector's default applies.
 */
@Composable
private fun tipSelectorWithTitleSelectedPreview() {
    TipSelector(
        tipOptions = TipSelectorPreviewValues.tipOptions,
        selectedTip = 400,
        title = "Optional tip",
        customLabel = "Other",
        onTipSelected = remember { {} },
        onCustomClicked = remember { {} },
    )
}

@Composable
private fun tipSelectorWithTitleCustomAmountPreview() {
    TipSelector(
        tipOptions = TipSelectorPreviewValues.tipOptions,
        selectedTip = 750,
        title = "Optional tip",
        customLabel = "Other",
        onTipSelected = remember { {} },
        onCustomClicked = remember { {} },
    )
}

/**
 * selectedTip null means no tip option is selected.
 */
@Composable
private fun tipSelectorWithTitleNoSelectionPreview() {
    TipSelector(
        tipOptions = TipSelectorPreviewValues.tipOptions,
        selectedTip = null,
        title = "Optional tip",
        customLabel = "Other",
        onTipSelected = remember { {} },
        onCustomClicked = remember { {} },
    )
}
