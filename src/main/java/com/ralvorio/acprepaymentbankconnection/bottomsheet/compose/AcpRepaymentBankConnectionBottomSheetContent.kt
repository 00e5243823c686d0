/*
 * Turns a repayment bank-connection view state into either a loader, an error message with retry,
 * or a bottom sheet asking the user to reconnect or link a bank. AcpRepaymentBankConnectionContent
 * chooses the branch; in the content branch it passes only the account name and last four digits
 * from the screen model into the sheet scaffold. The scaffold holds the sheet's showing flag and
 * sets it to false on every exit path before calling the caller's callback. Below the body text,
 * the instructions block shows a highlighted two-item checklist built from InstructionRow.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ralvorio.acprepaymentbankconnection.R
import com.ralvorio.acprepaymentbankconnection.ui.state.AcpRepaymentBankConnectionViewState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Callbacks are passed through untouched: onRetryClick is used only in the error branch, and the
 * other three only in the content branch.
 */
@Composable
fun AcpRepaymentBankConnectionContent(
    viewState: AcpRepaymentBankConnectionViewState,
    onReconnectClick: () -> Unit,
    onLinkNewBankClick: () -> Unit,
    onDismiss: () -> Unit,
    onRetryClick: () -> Unit
) {
    // Empty and Loading draw the same full-size centered large loader, so the user cannot tell
    // them apart on screen.
    when (viewState) {
        is AcpRepaymentBankConnectionViewState.Empty,
        is AcpRepaymentBankConnectionViewState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize().padding(DS.spacing.stack.xLarge),
                contentAlignment = Alignment.Center,
                content = { DS.Loader(properties = DSLoader.Properties(size = DSLoader.Size.Large)) }
            )
        }

        is AcpRepaymentBankConnectionViewState.Error -> {
            Column(
                modifier = Modifier.fillMaxSize().padding(DS.spacing.stack.xLarge)
            ) {
                // A null error message falls back to the generic login error string, so this
                // description is never blank because of a missing message.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        description = (viewState.message ?: stringResource(id = R.string.login_generic_error)).rawData
                    )
                )
                // Retry calls onRetryClick directly with no local state change, so whatever
                // replaces the error view must come from a new viewState.
                DS.Button(
                    properties = DSButton.Properties(
                        label = stringResource(id = R.string.generic_error_button).rawData,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onRetryClick
                )
            }
        }

        is AcpRepaymentBankConnectionViewState.Content -> {
            // Only bankAccountName and accountLastFourDigit are read here; other screen model
            // fields do not affect the sheet.
            val screenModel = viewState.screenModel
            AcpRepaymentBankConnectionSheetScaffold(
                bankAccountName = screenModel.bankAccountName,
                accountLastFourDigit = screenModel.accountLastFourDigit,
                onReconnectClick = onReconnectClick,
                onLinkNewBankClick = onLinkNewBankClick,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
fun AcpRepaymentBankConnectionSheetScaffold(
    bankAccountName: String,
    accountLastFourDigit: String,
    onReconnectClick: () -> Unit,
    onLinkNewBankClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The remembered state starts with showing = true and keeps its value across recompositions.
    // Every button, the close icon and the sheet's own dismiss copy it with showing = false before
    // invoking the callback, so the sheet is asked to hide before the caller reacts.
    val sheetState = DS.rememberSheetState(DSSheet.State(showing = true))

    // The asterisk sits directly before the digits with a space after the name, for example
    // "Checking" and "1234" become "Checking *1234".
    val accountText = "$bankAccountName *$accountLastFourDigit"
    val bodyIntro = stringResource(id = R.string.acp_repayment_bank_connection_bs_body_intro)
    val bodyOutro = stringResource(id = R.string.acp_repayment_bank_connection_bs_body_outro)

    // The account name and digits are emphasized between the regular intro and outro text
    val bodyText = buildAnnotatedString {
        // Both spans use 17 sp, so only the weight marks the account text as different from the
        // surrounding copy.
        val regularStyle = SpanStyle(fontSize = 17.sp, fontWeight = FontWeight.Normal)
        val emphasizedStyle = SpanStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)
        withStyle(regularStyle) {
            // The intro is appended untrimmed, so any space between it and the account text has to
            // come from the resource itself.
            append(bodyIntro)
        }
        withStyle(emphasizedStyle) {
            append(accountText)
        }
        withStyle(regularStyle) {
            append(" ")
            // Trimming the outro and adding exactly one space keeps the gap after the digits at a
            // single space, for example an outro of "  needs attention " yields "*1234 needs
            // attention".
            append(bodyOutro.trim())
        }
    }

    // The footer is a vertical, stretched button group with the large reconnect button first and
    // the secondary link-new-bank button below it. Each button hides the sheet and then fires its
    // own callback, while system dismissal and the close icon both route to onDismiss.
    DS.Sheet(
        properties = DSSheet.Properties(
            footer = DSButtonGroup.Properties(
                vertical = true,
                stretched = true,
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = stringResource(id = R.string.acp_repayment_bank_connection_bs_reconnect_button)
                                .rawData,
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(),
                        onClick = {
                            sheetState.value = sheetState.value.copy(showing = false)
                            onReconnectClick()
                        }
                    ),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = stringResource(id = R.string.acp_repayment_bank_connection_bs_link_new_bank_button)
                                .rawData,
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Secondary
                        ),
                        state = DSButton.State(),
                        onClick = {
                            sheetState.value = sheetState.value.copy(showing = false)
                            onLinkNewBankClick()
                        }
                    )
                )
            )
        ),
        state = sheetState.value,
        onDismiss = {
            sheetState.value = sheetState.value.copy(showing = false)
            onDismiss()
        },
        trailingSlot = {
            CloseButton(
                onClick = {
                    sheetState.value = sheetState.value.copy(showing = false)
                    onDismiss()
                }
            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.large)
            ) {
                // annotatedData is used for the description instead of rawData, as the other
                // labels use, so the bold span built above is passed to the content component.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = stringResource(id = R.string.acp_repayment_bank_connection_bs_title).rawData,
                        description = bodyText.annotatedData()
                    )
                )
                // The instructions block is spaced from the title and body by the large stack
                // spacing of the enclosing Column.
                AcpRepaymentBankConnectionInstructions()
            }
        }
    )
}

@Composable
fun AcpRepaymentBankConnectionInstructions() {
    // Background is applied before padding, so the yellow rounded fill covers the padded area and
    // the children sit inset within it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Global.Color.Yellow.shade100.color,
                RoundedCornerShape(DS.radius.medium)
            )
            .padding(DS.spacing.stack.medium),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium)
    ) {
        // The attention label heads the checklist, using the medium label typography and left
        // alignment to match the rows.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringResource(id = R.string.acp_repayment_bank_connection_bs_attention_label).rawData,
                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium),
                alignment = DSLabel.Alignment.Left
            )
        )
        // The two rows are fixed and always shown in this order: primary account first, then the
        // four-digit instruction.
        InstructionRow(stringResource(id = R.string.acp_repayment_bank_connection_bs_instruction_primary_account))
        InstructionRow(stringResource(id = R.string.acp_repayment_bank_connection_bs_instruction_four_digits))
    }
}

@Composable
fun InstructionRow(text: String) {
    // Items are centered vertically, so a wrapped multi-line label keeps the check icon aligned
    // with its middle.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.inline.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every row uses the same extra-small check icon; the icon is not driven by the text.
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                context = Context.Standalone,
                icon = DSIcons.AlertsFeedback.check
            )
        )
        // weight(1f) gives the label all width left after the icon and spacing, so long text wraps
        // instead of pushing the icon out.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = text.rawData,
                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small),
                alignment = DSLabel.Alignment.Left
            ),
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The close button holds no state of its own; the scaffold's onClick is what hides the sheet and
 * calls onDismiss.
 */
@Composable
fun CloseButton(onClick: () -> Unit) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.xClose
            )
        ),
        state = DSIconButton.State(),
        onClick = onClick
    )
}
