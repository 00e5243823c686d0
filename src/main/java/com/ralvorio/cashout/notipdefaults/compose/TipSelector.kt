package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TipSelector(
    defaultOptions: List<Int>,
    selectedOption: Int?,
    header: String?,
    customLabel: String?,
    onTipSelect: (tip: Int) -> Unit,
    onCustomTipTap: () -> Unit,
    modifier: Modifier = Modifier,
    customTipEnabled: Boolean = true,
    fillWidth: Boolean = false,
) {
    // if the values aren't already an option put them in and select that
    val isCustomTipValue = selectedOption != null && !defaultOptions.contains(selectedOption)
    // the last tab holds the custom value, or 0 when the selection is one of the defaults
    val optionsWithCustomEnd = defaultOptions + (selectedOption.takeIf { isCustomTipValue } ?: 0)
    // With defaults [200, 400, 600], selecting 500 gives [200, 400, 600, 500] and index 3.
    // Selecting 400 gives [200, 400, 600, 0] and index 1. indexOf returns the first match, so a
    // default of 0 wins over the trailing placeholder.
    val selectedIndex = when {
        selectedOption == null -> null
        !optionsWithCustomEnd.contains(selectedOption) -> optionsWithCustomEnd.lastIndex
        else -> optionsWithCustomEnd.indexOf(selectedOption)
    }

    // the last tab gets the edit icon when it shows a custom value or when there is no custom label
    val showEditIcon = selectedOption.takeIf { isCustomTipValue && customTipEnabled } != null || customLabel == null
    // The last tab shows customLabel unless a custom value is selected and custom tips are
    // enabled; then it shows that amount formatted as money. A null customLabel gives that tab a
    // null label.
    val strings = optionsWithCustomEnd.mapIndexed { index, value ->
        if (index == optionsWithCustomEnd.lastIndex && (!isCustomTipValue || !customTipEnabled))
            customLabel
        else
            Cents(value).formatMoney()
    }

    Column(
        modifier = (if (fillWidth) modifier.fillMaxWidth(1f) else modifier)
            .semantics(mergeDescendants = false) { // exposes the tab test tags as resource ids
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no header, only the tabs are drawn.
        header?.let {
            DS.Header(
                properties = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = header.rawData,
                        size = DSContent.Size.Large
                    )
                )
            )
        }
        // The offset turns on at five or more tabs, i.e. four defaults plus the custom slot.
        Tabs(
            tabs = strings,
            selectedIndex = selectedIndex,
            onTabSelect = remember(optionsWithCustomEnd, onCustomTipTap, onTipSelect) { { index ->
                val tip = optionsWithCustomEnd[index]
                // If this is the last tab index, trigger the custom tip callback
                if (index == optionsWithCustomEnd.lastIndex) {
                    // Tapping the last tab always opens the custom flow, even when it already
                    // shows a custom amount; onTipSelect never receives that value.
                    onCustomTipTap()
                }
                // Otherwise, act on selecting the default value
                else {
                    onTipSelect(tip)
                }
            } },
            showEditIcon = showEditIcon,
            fillWidth = fillWidth,
            hasOffset = optionsWithCustomEnd.size >= 5
        )
    }
}
