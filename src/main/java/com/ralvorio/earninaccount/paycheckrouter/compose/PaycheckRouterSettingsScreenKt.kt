/*
 * Renders the paycheck router settings screen. It is a scrollable page with a back and help
 * header, an optional card for editing and saving an auto-transfer amount, and an optional
 * transfer speed section. The top-level composable only reads flags from the view state to decide
 * which sections appear, and it sends every user action back out through the callbacks it
 * receives. The amount card keeps three pieces of remembered state: an edit flag, the last
 * accepted amount and the text field state. It checks each edit against a maximum and passes the
 * accepted amount out only when its footer's save button is pressed. Amounts are shown through
 * formatMoney and read back through parseCents.
 */
@file:JvmName("PaycheckRouterSettingsScreenKt")

package com.ralvorio.earninaccount.paycheckrouter.compose


import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.parseCents
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterViewState

/**
 * Top-level screen. It draws nothing when state.content is null, because both the amount card and
 * the speed view read from that content. The header is always drawn. The toast, the amount card
 * and the speed view each have their own flag in the state. When the amount card is also shown,
 * the speed view is asked for its header-only layout.
 */
@Composable
internal fun PaycheckRouterSettingsScreen(
    state: PaycheckRouterViewState,
    onAmountSubmitted: (Cents) -> Unit,
    onEditMode: (Boolean) -> Unit,
    onBackPress: () -> Unit,
    onHelpPress: () -> Unit,
    onLegalPress: () -> Unit,
    onFeeSpeedToastDismiss: () -> Unit,
    changeSpeedPress: () -> Unit,
) {
    val content = state.content ?: return

    themedSurface {
        // The toast is shown while the state flag is set. Dismissal is only reported through
        // onFeeSpeedToastDismiss, so the toast goes away only once the caller clears
        // showTransferSpeedUpdatedToast.
        if (state.showTransferSpeedUpdatedToast) {
            AutoTransferUpdatedToast(toastDismissed = { onFeeSpeedToastDismiss() })
        }

        // The column scrolls vertically, so the card, the legal text and the speed view stay
        // reachable when the screen is too short. mergeDescendants = false keeps each child's
        // semantics separate.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(DS.colors.background.primary.resolve(), RectangleShape)
                .semantics(mergeDescendants = false) {},
            verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.gap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PaycheckRouterHeader(
                onBackPress = onBackPress,
                onHelpPress = onHelpPress,
            )

            if (state.showPaycheckRouterView) {
                PaycheckRouterView(
                    state = content,
                    onAmountSubmitted = onAmountSubmitted,
                    onEditMode = onEditMode,
                    onLegalPress = onLegalPress,
                    maxAmount = state.maxPaycheckRouterAmount,
                )
            }

            if (state.showTransferSpeedView) {
                // The transfer type comes from content, while the fee amount and the layout choice
                // come from the outer state.
                PaycheckRouterTransferSpeedView(
                    type = content.savedTransferType,
                    changeSpeedPressed = changeSpeedPress,
                    ddFeesAmount = state.ddFeesAmount,
                    isHeaderOnlyLayout = state.showPaycheckRouterView,
                )
            }
        }
    }
}

/**
 * Page header with a back chevron at the start, a help icon at the end and an empty middle. The
 * fixed test tags give UI tests stable handles for both buttons.
 */
@Composable
internal fun PaycheckRouterHeader(
    onBackPress: () -> Unit,
    onHelpPress: () -> Unit,
) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft,
                    ),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags(iconButton = "paycheck-router-back-button"),
                onClick = { onBackPress() },
            )
        },
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Navigation.helpCircle,
                    ),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags(iconButton = "paycheck-router-help-button"),
                onClick = { onHelpPress() },
            )
        },
        middleContent = {},
    )
}

/**
 * Amount card. remember is called without keys, so the edit flag, the amount and the text field
 * state keep their first values for as long as the card stays in composition. A later change to
 * state.autoTransferAmount is not copied into the card. maxAmount is wrapped in Cents before it is
 * compared with parsed input.
 */
@Composable
private fun PaycheckRouterView(
    state: PaycheckRouterState,
    onAmountSubmitted: (Cents) -> Unit,
    onEditMode: (Boolean) -> Unit,
    onLegalPress: () -> Unit,
    maxAmount: Int,
) {
    // Starts false, so at first the tile has no footer and the fee row shows instead of the legal
    // text.
    var isEditing by remember { mutableStateOf(false) }
    // The last amount that passed validation. The save button submits this value, not the raw text
    // in the field.
    var autoTransferAmount by remember { mutableStateOf(state.autoTransferAmount) }
    // The field state is seeded with the formatted starting amount, with the cursor placed at the
    // end.
    var textField by DS.rememberState(
        DSTextField.State(
            textFieldContent = autoTransferAmount.toTextFieldValue(),
        ),
    )
    val focusRequester = remember { FocusRequester() }

    // Accepts only amounts that are strictly positive and no greater than the maximum. With a
    // maximum of 50000, the value 0 is rejected, 50000 is accepted and 50001 is rejected.
    fun isPaycheckRouterAmountValid(amountCents: Cents, maxAmountCents: Cents): Boolean {
        return amountCents > Cents.ZERO &&
            amountCents <= maxAmountCents
    }

    // Replaces the field text with the formatted form of the accepted amount. The displayed text
    // is therefore always the canonical formatting rather than what was typed.
    fun updateTextField(cents: Cents) {
        textField = textField.copy(
            textFieldContent = cents.toTextFieldValue(),
        )
    }

    fun updateAutoTransferAmount(cents: Cents) {
        autoTransferAmount = cents
    }

    // The header label passes bankName + " *" + accountLastFour as the string's format argument.
    // For example, bank "Bank" and last four "1234" produce "Bank *1234".
    DS.Tile(
        properties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    description = null,
                    label = rawData(
                        stringResource(
                            R.string.paycheck_router_autotransfer_account_row,
                            state.bankName + " *" + state.accountLastFour,
                        ),
                    ),
                ),
            ),
            footer = buildFooter(isEditing) {
                // Runs only from the footer's save button. It submits the last valid amount held
                // by the card.
                onAmountSubmitted(autoTransferAmount)
            },
        ),
        modifier = Modifier.padding(vertical = DS.spacing.content.medium),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This row button and the field's right icon button both flip the same isEditing flag,
            // so either one enters or leaves edit mode.
            TextFieldRow(
                isEditing = isEditing,
                onToggleEditing = { isEditing = !isEditing },
            )
            // The field uses a numeric keyboard with a Done action and a "$" prefix. Its right
            // icon is a close glyph while editing and an edit glyph otherwise, and both toggle
            // isEditing. Each focus change reports the current isEditing value through onEditMode,
            // not the focus state itself.
            DS.TextField(
                properties = DSTextField.Properties(
                    size = DSTextField.Size.XXL,
                    labelText = resourceData(R.string.paycheck_router_transfer_amount_label),
                    prefix = rawData("$"),
                    rightIconButtons = listOf(
                        if (isEditing) {
                            DSTextField.RightIconButton(
                                properties = DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(
                                        context = Context.Contained,
                                        icon = DSIcons.General.xCircle,
                                    ),
                                ),
                                onClick = { isEditing = !isEditing },
                            )
                        } else {
                            DSTextField.RightIconButton(
                                properties = DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(
                                        context = Context.Contained,
                                        icon = DSIcons.General.editBar,
                                    ),
                                ),
                                onClick = { isEditing = !isEditing },
                            )
                        },
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions.Default,
                ),
                state = textField,
                modifier = Modifier
                    .onFocusChanged { onEditMode(isEditing) }
                    .focusRequester(focusRequester),
                testTags = DSTextField.TestTags(fieldTag = "paycheck-router-amount-field"),
                onValueChange = { newValue ->
                    val cents = newValue.textFieldContent?.text.orEmpty().parseCents()
                    val maxCents = Cents(maxAmount)
                    if (isPaycheckRouterAmountValid(cents, maxCents)) {
                        // This line is reached only when the parsed value is above zero and within
                        // the maximum. The stored amount and the text are updated together, so the
                        // amount that gets saved always matches what the field shows. A value that
                        // fails the check updates neither: textField keeps its previous content
                        // and the edit is dropped.
                        updateAutoTransferAmount(cents)
                        updateTextField(cents)
                    }
                },
            )
            Spacer(modifier = Modifier.height(DS.spacing.content.gap))
            // While editing, the legal text naming the bank replaces the fee notice.
            if (isEditing) {
                PaycheckRouterLegalText(state.bankName, onLegalPress)
            } else {
                PaycheckRouterFeeRow()
            }
        }
    }
}

/**
 * Returns null when not editing, so the tile has no footer and no save button. When visible, it
 * returns a single stretched primary save button that runs onClick.
 */
@Composable
private fun buildFooter(visible: Boolean, onClick: () -> Unit): DSTile.Footer? {
    if (!visible) {
        return null
    }
    return DSTile.Footer(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.paycheck_router_save_button),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    state = DSButton.State(),
                    onClick = onClick,
                ),
            ),
            vertical = true,
            stretched = true,
        ),
    )
}

/**
 * Condensed extra-small list item with a small alert icon avatar beside the fee description
 * string. It takes no inputs.
 */
@Composable
internal fun PaycheckRouterFeeRow() {
    DS.ListItem(
        properties = DSListItem.Properties(
            size = DSListItem.Size.XS,
            density = DSListItem.Density.Condensed,
            leftSlot = DSAvatar.Properties(
                context = Context.Contained,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(
                        icon = DSIcons.AlertsFeedback.alert,
                    ),
                ),
                size = DSAvatar.Size.Small,
            ),
            content = DSContent.Properties(
                size = DSContent.Size.XS,
                label = resourceData(R.string.paycheck_router_fee_description),
            ),
        ),
        state = DSListItem.State(),
    )
}

/**
 * Builds a small content label: the legal sentence formatted with bankName and set in bold. The
 * result is passed to annotatedWithDefaultStyle together with the link text and onLegalPress, and
 * then built into the label.
 */
@Composable
private fun PaycheckRouterLegalText(bankName: String, onLegalPress: () -> Unit) {
    DS.renderContent(
        properties = DSContent.Properties(
            size = DSContent.Size.Small,
            label = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(
                            stringResource(
                                R.string.paycheck_router_legal_text,
                                bankName,
                            ),
                        )
                    }
                }.annotatedWithDefaultStyle(
                text = stringResource(R.string.paycheck_router_legal_text_link),
                onClick = onLegalPress,
            ).build(),
        ),
    )
}

/**
 * Formats the amount with formatMoney and returns it as a field value whose selection is collapsed
 * at the end of the text. For a formatted string of length 6, the selection is TextRange(6), so
 * the cursor sits after the last character after each reformat.
 */
private fun Cents.toTextFieldValue(): TextFieldValue {
    val formatted = formatMoney(this)
    return TextFieldValue(
        text = formatted,
        selection = TextRange(formatted.length),
    )
}

/**
 * The row above the amount field: an end-aligned edit button (a close button while editing) that
 * flips edit mode, as the field's own right icon does.
 */
@Composable
private fun TextFieldRow(
    isEditing: Boolean,
    onToggleEditing: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Contained,
                    icon = if (isEditing) DSIcons.General.xCircle else DSIcons.General.editBar,
                ),
            ),
            state = DSIconButton.State(),
            onClick = onToggleEditing,
        )
    }
}
