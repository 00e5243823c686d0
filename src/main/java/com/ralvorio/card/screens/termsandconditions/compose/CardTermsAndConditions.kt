/*
 * Builds a card terms-and-conditions screen in Jetpack Compose from design-system components, with
 * no state of its own. CardTermsAndConditions splits the screen into two composable slots handed
 * to CardUpgradeStickyComponent. The first slot holds a purple header with a back button and an
 * illustration, followed by a titled tile flow whose body receives three link callbacks. The
 * second slot holds a legal checkbox and a Continue button. The caller supplies the checkbox state
 * and must update it in response to the toggle callback, because that state also decides whether
 * Continue is enabled.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvorio.card.R
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.containers.title_row.DSTitleRow
import com.ralvorio.design_system.components.containers.title_row.TitleRow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * Draws one condensed standalone list row with left-aligned text and an optional right-aligned
 * amount. When amount is null the right slot is RightSlot.None, so the row shows only the text;
 * passing a StringData instead puts it in a medium ContentSlot.
 */
@Composable
private fun LineItem(
    text: StringData,
    amount: StringData? = null
) {
    DS.ListItem(
        properties = DSListItem.Properties(
            size = DSListItem.Size.Medium,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            rightSlot = if (amount != null) {
                DSListItem.RightSlot.ContentSlot(
                    DSContent.Properties(
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Right,
                        description = amount
                    )
                )
            } else {
                DSListItem.RightSlot.None
            },
            content = DSContent.Properties(
                size = DSContent.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                description = text
            )
        ),
        state = DSListItem.State(),
        modifier = Modifier.padding(2.dp)
    )
}

/**
 * Builds the upper part of the screen. onBack is wired to the page header's back button, and the
 * other three callbacks go unchanged to TermsAndConditionsBody.
 */
@Composable
private fun TermsAndConditionsContent(
    onBack: () -> Unit,
    onDidIncurDebt: () -> Unit,
    onPayInterest: () -> Unit,
    onCancelCard: () -> Unit
) {
    val context = LocalContext.current
    // The as? cast yields null when the context is not an Activity, and the safe calls on the next
    // statement then skip the status bar write.
    val activity = context as? Activity
    val purpleColor = DS.colors.background.accent.purple.value()

    // SideEffect runs after every successful composition, so the status bar is repainted with the
    // accent purple on each recomposition. This keeps it matched to the header colour; nothing
    // here restores the previous colour when the screen leaves.
    SideEffect {
        activity?.window?.statusBarColor = purpleColor.toArgb()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column carries the same purple as the status bar, so the header and
        // illustration sit on one continuous colour band.
        Column(
            modifier = Modifier.background(purpleColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            DS.PageHeader(
                properties = DSPageHeader.Properties(
                    hasBackButton = true
                ),
                onBack = { onBack() }
            )
            // Box draws its children in declaration order, so the bottom-aligned strip of height
            // DS.spacing.y.xl is painted first and the illustration is drawn on top of it.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Strip in the primary background colour along the bottom edge, behind the illustration
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(DS.spacing.y.xl)
                        .align(Alignment.BottomCenter)
                        .background(DS.colors.background.primary.value())
                )
                // Shows the drawable contained, filling the width and anchored center-left, inside
                // a 16:9 fixed aspect ratio at half height.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = imageData(R.drawable.extra_checkbox_plus),
                        style = DSIllustrationContainer.Type.Contained,
                        containerType = DSIllustrationContainer.ContainerType.FillWidth,
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.SixteenNine,
                            height = DSFixedAspectRatio.Height.Half
                        )
                    )
                )
            }
        }
        // Lays out the scrollable section with a large standalone headline taken from the title
        // string resource, and fills it with TermsAndConditionsBody.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                    hasPartner = false
                ),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    headline = DSContent.Properties(
                        label = stringData(R.string.terms_and_conditions_title),
                        size = DSContent.Size.Large
                    )
                )
            ),
            content = {
                TermsAndConditionsBody(
                    onDidIncurDebt = onDidIncurDebt,
                    onPayInterest = onPayInterest,
                    onCancelCard = onCancelCard
                )
            }
        )
    }
}

/**
 * Renders the checkbox and Continue button, both driven by isChecked. Tapping the checkbox only
 * calls onCheckboxToggle and changes no local state, so the checkbox and button stay as they are
 * until the caller passes a new isChecked.
 */
@Composable
private fun TermsAndConditionsStickyContent(
    isChecked: Boolean,
    onCheckboxToggle: () -> Unit,
    onContinue: () -> Unit
) {
    DS.LegalCheckbox(
        properties = DSLegalCheckbox.Properties(
            content = DSContent.Properties(
                size = DSContent.Size.Small,
                label = stringData(R.string.terms_and_conditions_checkbox_text)
            ),
            size = DSLegalCheckbox.Size.Small
        ),
        state = DSBaseInputControl.State(
            selected = getCheckBoxStatus(isChecked)
        ),
        modifier = Modifier.padding(top = DS.spacing.gap.large, bottom = DS.spacing.gap.small),
        onCheckedChanged = { onCheckboxToggle() }
    )
    DS.ButtonGroup(
        properties = getButtonGroupProperties(onContinue, isChecked),
        modifier = Modifier.padding(vertical = DS.spacing.gap.large)
    )
}

/**
 * Maps the Boolean onto the design system's selection status: true gives Selected and false gives
 * None.
 */
@Composable
private fun getCheckBoxStatus(isChecked: Boolean): DSBaseInputControl.SelectedStatus =
    if (isChecked) DSBaseInputControl.SelectedStatus.Selected else DSBaseInputControl.SelectedStatus.None

/**
 * Builds one stretched Large Continue button whose enabled flag mirrors isChecked. For example,
 * isChecked = false renders the button with enabled = false; after the caller flips the state to
 * true, the button becomes enabled and its onClick is onContinue. testMode = true is passed
 * through as given.
 */
@Composable
private fun getButtonGroupProperties(onContinue: () -> Unit, isChecked: Boolean): DSButtonGroup.Properties =
    DSButtonGroup.Properties(
        buttons = listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = stringData(R.string.continue_text),
                    size = DSButton.Size.Large
                ),
                state = DSButton.State(enabled = isChecked),
                onClick = onContinue
            )
        ),
        stretched = true,
        testMode = true
    )

@Composable
private fun TermsButton(
    @StringRes resId: Int,
    onClick: () -> Unit
) {
    DS.Button(
        properties = DSButton.Properties(
            label = stringData(resId),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary,
            icon = DSIcon.Properties(
                icon = DSIcons.Arrows.ArrowUpRight
            )
        ),
        state = DSButton.State(),
        onClick = onClick
    )
}

/**
 * The inner call is qualified as DS.TitleRow, so it resolves to the design-system component rather
 * than recursing into this private function of the same name.
 */
@Composable
private fun TitleRow(
    title: StringData
) {
    DS.TitleRow(
        properties = DSTitleRow.Properties(
            content = DSContent.Properties(
                label = title,
            ),
            size = DSTitleRow.Size.Medium,
            type = DSTitleRow.TitleRowType.Background,
            context = DSTitleRow.TitleRowContext.Standalone
        ),
        modifier = Modifier.padding(2.dp)
    )
}

/**
 * Public entry point. The checkbox state and every user action cross this boundary as parameters,
 * so the screen holds no state of its own.
 */
@Composable
fun CardTermsAndConditions(
    isCheckBoxSelected: Boolean,
    onCheckboxClicked: () -> Unit,
    onClosePressed: () -> Unit,
    onContinuePressed: () -> Unit,
    onAgreementPressed: () -> Unit,
    onPreauthorizationPressed: () -> Unit,
    onLearnMorePressed: () -> Unit
) {
    // The two lambdas are passed positionally: the first is the screen content and the second is
    // the checkbox-and-button section.
    CardUpgradeStickyComponent(
        {
            // Arguments bind by position: onClosePressed to onBack, onAgreementPressed to
            // onDidIncurDebt, onPreauthorizationPressed to onPayInterest, and onLearnMorePressed
            // to onCancelCard. Reordering either list changes which link fires which callback.
            TermsAndConditionsContent(
                onClosePressed,
                onAgreementPressed,
                onPreauthorizationPressed,
                onLearnMorePressed
            )
        },
        {
            // The same isCheckBoxSelected value drives both the checkbox's selected status and the
            // Continue button's enabled state.
            TermsAndConditionsStickyContent(
                isCheckBoxSelected,
                onCheckboxClicked,
                onContinuePressed
            )
        }
    )
}
