/*
 * Renders a sheet for choosing one ManualPaymentMethod from viewState.accounts. The sheet has a
 * close button and a header that shows the amount due and the due date only when something is
 * owed. ManualPaymentAccountBottomSheet builds the sheet frame and header, then passes viewState
 * and the callback to PaymentMethodContent, which lists the accounts as radio rows above a footer
 * text. The selected row is derived only from viewState.account. A tap only reports the tapped
 * method through onAccountSelected, so the caller must supply a new viewState for the mark to
 * move.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * testTagsAsResourceId exposes the test tags set inside the sheet as resource ids, so UI Automator
 * can find them.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ManualPaymentAccountBottomSheet(
    viewState: ManualPaymentViewStateV2,
    state: DSSheet.State,
    onAccountSelected: (ManualPaymentMethod) -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet's own dismissal and the trailing close button both call the same onDismiss.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = state,
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        onDismiss = { onDismiss() },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone
                    )
                ),
                state = DSIconButton.State(),
                onClick = { onDismiss() },
                testTags = DSIconButton.TestTags(iconButton = ManualPaymentAccountBottomSheetTestTags.closeButton)
            )
        },
        titleSlot = {
            DS.renderContent(
                properties = DSContent.Properties(
                    label = resourceData(2131955117),
                    description = if (viewState.amountDue.value > 0) {
                        // Only a positive amount gets a subtitle; an amountDue of 0 or below gives
                        // a null description. The resource is filled with the formatted amount
                        // first and dueDate second.
                        resourceWithArguments(
                            arrayOf(formatMoney(viewState.amountDue), viewState.dueDate),
                            2131955084
                        ).build()
                    } else {
                        null
                    },
                    alignment = DSLabel.Alignment.Center
                ),
                testTags = DSContent.TestTags(
                    ManualPaymentAccountBottomSheetTestTags.headerTitle,
                    ManualPaymentAccountBottomSheetTestTags.headerDescription
                )
            )
        },
        content = {
            PaymentMethodContent(
                viewState, onAccountSelected
            )
        }
    )
}

/**
 * Builds one radio row per account in list order, so the index the group reports maps straight
 * back into viewState.accounts.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentMethodContent(
    viewState: ManualPaymentViewStateV2,
    onAccountSelected: (ManualPaymentMethod) -> Unit
) {
    // With no account chosen this falls back to 0, so the first row shows as selected. For
    // example, accounts [A, B, C] with account B gives 1. If the account is absent from the list,
    // indexOf returns -1 and no row is marked.
    val selectedIndex = viewState.account?.let {
        viewState.accounts.indexOf(viewState.account)
    } ?: 0
    // mapIndexed keeps inputs in the same order as viewState.accounts, which the onSelected
    // handler below relies on.
    val inputs = viewState.accounts.mapIndexed { index, account ->
        val icon = DSIcon.Properties(
            background = DSIcon.Background.LightGrey,
            icon = DSIcons.Finance.bank
        )

        // This when is an expression with no else, so it must cover every ManualPaymentMethod
        // subtype. A new subtype needs a branch here and in the two whens below.
        val accountName = when (account) {
            is ManualPaymentMethod.SecuredAccount -> resourceData(2131954503)
            is ManualPaymentMethod.LinkedBankAccount -> rawData(account.label)
        }

        // The text is already resolved by stringResource, so it is wrapped as rawData. Linked
        // banks also pass lastSync as a second format argument.
        val balance = when (account) {
            is ManualPaymentMethod.SecuredAccount -> rawData(
                stringResource(2131955114, formatMoney(account.balance))
            )
            is ManualPaymentMethod.LinkedBankAccount -> {
                rawData(
                    stringResource(
                        2131955115,
                        formatMoney(account.balance),
                        account.lastSync
                    )
                )
            }
        }

        // Secured accounts get the company avatar, and linked banks get the grey bank icon built
        // above.
        val accountType = when (account) {
            is ManualPaymentMethod.SecuredAccount -> DSAvatar.Type.Company
            is ManualPaymentMethod.LinkedBankAccount -> DSAvatar.Type.IconProperties(icon)
        }

        DSSuperRadioGroup.RadioInput(
            DSSuperRadioGroup.SuperRadioInput.Properties(
                leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
                    properties = DSAvatar.Properties(
                        type = accountType,
                        context = Context.Standalone,
                        size = DSAvatar.Size.Medium
                    )
                ),
                contentProperties = DSContent.Properties(
                    label = accountName,
                    description = balance
                )
            ),
            DSSuperRadioGroup.SuperRadioInput.State(
                selected = index == selectedIndex /* only one item can be selected */
            )
        )
    }

    // The column is full width with a fixed 400.dp height, and its tags are exposed as resource
    // ids like the sheet's.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp)
            .semantics { testTagsAsResourceId = true }
            .withTag(ManualPaymentAccountBottomSheetTestTags.content)
    ) {
        // The second callback argument is ignored; the index must stay within the list that was
        // used to build inputs.
        DS.SuperRadioGroup(
            properties = DSSuperRadioGroup.Properties(
                inputs = inputs,
                orientation = Orientation.Vertical
            ),
            onSelected = { index, _ ->
                onAccountSelected(viewState.accounts[index])
            },
            modifier = Modifier.withTag(ManualPaymentAccountBottomSheetTestTags.paymentMethodRadioGroup)
        )

        // The footer text has no label and sits below the radio group in the same column.
        DS.renderContent(
            properties = DSContent.Properties(
                label = null,
                description = resourceData(2131955116)
            ),
            testTags = DSContent.TestTags("", ManualPaymentAccountBottomSheetTestTags.footerLegalText)
        )
    }
}
