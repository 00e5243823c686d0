/*
 * Draws the cashout intent sheet and connects it to its view model. CashoutIntentScreen collects
 * the view model's uiState and passes it, along with callbacks that forward confirm, close and
 * item taps, to CashoutIntentSheetContent. The content composable holds no state of its own: each
 * recomposition rebuilds a close button, title, subtitle, a wrapping row of tags and a
 * call-to-action button from the given CashoutIntentUiState. CashoutIntentPreview renders the same
 * content from a fixed demo state with callbacks that do nothing.
 */
package com.ralvorio.cashout.cashoutintent.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVarsImpl.CashoutIntentObject
import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Each new value emitted by uiState triggers a recomposition through collectAsState, so the sheet
 * always shows the latest state from the view model.
 */
@Composable
fun CashoutIntentScreen(viewModel: CashoutIntentViewModel) {
    val uiState by viewModel.uiState.collectAsState()

    // The two unnamed lambdas bind by position to onConfirm and then onClose. onItemSelected has
    // to be named because the defaulted modifier parameter comes before it.
    CashoutIntentSheetContent(
        uiState,
        { viewModel.onConfirmButtonClick() },
        { viewModel.onSheetClose() },
        onItemSelected = { viewModel.onItemSelected(it) },
    )
}

/**
 * Stateless: every value shown comes from state, and every user action leaves only through the
 * callbacks. The caller's modifier goes only on the outer Column, and each child sets its own
 * padding.
 */
@Composable
fun CashoutIntentSheetContent(
    state: CashoutIntentUiState,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onItemSelected: (Int) -> Unit
){
    DS.DesignSystemTheme {
        // Children stack top to bottom in the order they are declared. The CTA button gets the
        // lightning icon in its left slot only when isLsFeeSelected is true, and it is clickable
        // only when isCtaButtonEnabled is true.
        Column(modifier = modifier) {
            // close sheet button
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.XL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose)
                ),
                state = DSIconButton.State(),
                modifier = Modifier.padding(
                    start = DS.spacing.gap.large,
                    top = DS.spacing.gap.xl
                ),
                onClick = onClose
            )

            // title
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = state.title.rawData,
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                ),
                modifier = Modifier.padding(
                    start = DS.spacing.gap.xl,
                    top = DS.spacing.gap.large,
                    bottom = DS.spacing.gap.small
                )
            )

            // subtitle
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = state.subtitle.rawData,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                ),
                modifier = Modifier.padding(
                    horizontal = DS.spacing.gap.xl
                )
            )

            // tags
            FlowRow(
                modifier = Modifier.padding(
                    horizontal = DS.spacing.gap.xl,
                    vertical = DS.spacing.gap.large
                )
            ) {
                // FlowRow moves tags to a new line when they no longer fit the width. A tag is
                // active when the item's own index field equals selectedItemIndex, not its
                // position in the list. If no item has that index, no tag is active. If several
                // items share it, all of them show as active.
                state.items.forEach {
                    // The click passes the item's index field up through onItemSelected, so the
                    // view model receives the same value that the isActive check compares against.
                    DS.ActionTag(
                        properties = DSActionTag.Properties(
                            label = it.label.rawData,
                            size = DSActionTag.Size.Small
                        ),
                        state = DSActionTag.State(
                            isActive = it.index == state.selectedItemIndex
                        ),
                        modifier = Modifier.padding(
                            end = DS.spacing.gap.xs,
                            top = DS.spacing.gap.none
                        ),
                        onClick = { onItemSelected(it.index) }
                    )
                }
            }

            // cta button
            DS.Button(
                properties = DSButton.Properties(
                    label = state.ctaText.rawData,
                    size = DSButton.Size.Large,
                    leftSlotIcon = if (state.isLsFeeSelected) DSIcon.Properties(icon = DSIcons.Shapes.lightningFill) else null,
                ),
                state = DSButton.State(
                    enabled = state.isCtaButtonEnabled
                ),
                modifier = Modifier
                    .padding(
                        horizontal = DS.spacing.gap.small,
                        vertical = DS.spacing.gap.medium
                    )
                    .fillMaxWidth(),
                onClick = onConfirm
            )

        }
    }
}

/**
 * Because the callbacks are no-ops, tapping in the preview changes nothing, and the tag for the
 * item with index 0 stays the active one.
 */
@Preview
@Composable
fun CashoutIntentPreview(){

    // Each item's index here matches its list position, from 0 to 8, so selectedItemIndex = 0
    // marks the first tag as active. isLsFeeSelected = true makes the preview show the CTA button
    // with its lightning icon.
    val demoState = CashoutIntentUiState(
        title = "What's it for?",
        subtitle = "We'll show you how it compares to other members.",
        ctaText = "Continue",
        isCtaButtonEnabled = true,
        isLsFeeSelected = true,
        selectedItemIndex = 0,
        items = listOf(
            CashoutIntentObject(0, "Groceries \uD83D\uDED2", ""),
            CashoutIntentObject(1, "Rent \uD83C\uDFE0", " 5th"),
            CashoutIntentObject(2,"Auto \uD83D\uDE99", " 4th"),
            CashoutIntentObject(3, "Medical \uD83C\uDFE5", " 9th"),
            CashoutIntentObject(4, "Bills \uD83E\uDDFE", " 3rd"),
            CashoutIntentObject(5, "Family \uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67", " 2nd"),
            CashoutIntentObject(6, "Gifts \uD83C\uDF81", " 6th"),
            CashoutIntentObject(7, "Passion \uD83C\uDFA8", " 7th"),
            CashoutIntentObject(8, "Fun \uD83C\uDF89", "8th")
        )
    )

    themedSurface {
        CashoutIntentSheetContent(
            demoState,
            {},
            {},
            onItemSelected = {}
        )
    }
}
