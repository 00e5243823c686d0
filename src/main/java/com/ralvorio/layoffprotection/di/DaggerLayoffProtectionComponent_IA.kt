/*
 * Provides two composables: a modal that, while its state says showing, draws a full-screen
 * overlay and opens a dialog with design-system content, and a tip selector built on tabs.
 * TipSelector appends one extra slot to the default tip amounts, labels each slot as money or
 * custom text, and maps a tab tap back either to a tip amount or to the custom-tip callback. The
 * last slot is always the custom one, so the order of the options and the tap handler must stay in
 * step.
 */
@file:JvmName("DaggerLayoffProtectionComponent_IA")

package com.ralvorio.layoffprotection.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog

import com.ralvorio.calculators.getInitialSelectedIndex
import com.ralvorio.card.tracker.isLastElementWithIcon
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.containers.modal.ModalContent
import com.ralvorio.cashout.notipdefaults.compose.Tabs
import com.ralvorio.network.nativeapi.model.shouldShowCustomTipText
import com.ralvorio.design_system.components.content.header.Header

@Composable
fun DS.Modal(
    properties: DSModal.Properties,
    state: DSModal.State,
    testTags: DSModal.TestTags? = null,
    tileContent: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit
) {
    // Nothing is composed when not showing, so clearing the state removes both overlay and dialog;
    // dismissal only calls onDismissRequest and leaves the state change to the caller.
    if (state.showing) {
        // The zIndex of 1 draws the overlay colour above sibling content, behind the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DS.colors.background.overlay.value())
                .zIndex(1.0f),
            contentAlignment = Alignment.TopStart
        ) {
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = properties.dialogProps,
            ) {
                DS.ModalContent(properties, testTags, tileContent)
            }
        }
    }
}

@Composable
fun TipSelector(
    defaultOptions: List<Int>,
    selectedTip: Int?,
    title: String?,
    customTipText: String?,
    onTipSelect: (Int) -> Unit,
    onCustomTipTap: () -> Unit,
    modifier: Modifier = Modifier,
    isCustomTipEnabled: Boolean = true,
    fillWidth: Boolean = false,
) {
    // A selected tip outside the default options is shown as the custom tip
    val hasCustomTip = selectedTip != null && !defaultOptions.contains(selectedTip)
    // The null check is repeated because hasCustomTip alone does not smart-cast selectedTip to
    // Int.
    val customTip = if (hasCustomTip && selectedTip != null) selectedTip else 0
    // The options list always has one more entry than defaultOptions, and that extra entry is 0
    // when there is no custom tip. Example: defaults [100, 200, 300] with selectedTip 250 give
    // [100, 200, 300, 250].
    val options = defaultOptions + customTip
    val initialSelectedIndex = getInitialSelectedIndex(options, selectedTip)
    // Four defaults make five options, which turns on the tab offset.
    val isScrollable = options.size >= 5

    var baseModifier: Modifier = Modifier
    if (fillWidth) {
        // Width filling is chained after the caller's modifier through then, together with the
        // traversal-group semantics.
        baseModifier = baseModifier.fillMaxWidth()
    }

    Column(
        modifier = modifier.then(baseModifier.semantics { isTraversalGroup = true })
    ) {
        if (title != null) {
            DS.Header(
                DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(DSContent.Size.Large, label = stringData(title)),
                ),
            )
        }

        val tabs = options.mapIndexed { index, tip ->
            if (shouldShowCustomTipText(index, options.size, hasCustomTip, isCustomTipEnabled)) {
                customTipText
            } else {
                Cents(tip).formatMoney()
            }
        }

        // Keyed on options and both callbacks so the lambda never captures a stale list or
        // callback.
        val onTabSelected = remember(options, onCustomTipTap, onTipSelect) {
            { index: Int ->
                if (index == options.lastIndex) {
                    onCustomTipTap()
                } else {
                    onTipSelect(options[index])
                }
            }
        }

        Tabs(
            tabs,
            initialSelectedIndex,
            onTabSelected,
            showEditIcon = isLastElementWithIcon(hasCustomTip, isCustomTipEnabled, customTipText),
            fillWidth = fillWidth,
            hasOffset = isScrollable,
        )
    }
}
