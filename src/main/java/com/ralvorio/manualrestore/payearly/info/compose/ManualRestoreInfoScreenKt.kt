/*
 * Builds the repayment details screen. A stateful entry collects the view model's info flow and
 * hands each non-null state to a stateless overload that draws the layout. That overload stacks a
 * close button, a title, the total, the scheduled date and one row per bank, and pins a payment
 * button to the bottom. It overlays an error modal while the state's failure flag is set. The
 * screen never changes the state itself, so every user action leaves through the callbacks, and
 * clearing the failure flag is the caller's job.
 */
package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel
import com.ralvorio.manualrestore.payearly.data.ManualRestoreInfoState

/**
 * Repayment details of the manual restore flow, fed by the view model's Info states. Nothing is
 * drawn until the first Info state arrives.
 */
@Composable
fun ManualPaymentInfoScreen(
    viewModel: ManualRestoreViewModel,
    onMakePayment: () -> Unit,
    onClose: () -> Unit,
    onErrorModalDismissed: () -> Unit,
) {
    // Starts from viewModel.repaymentData until infoState first emits, then follows each emission.
    // The by delegate reads the latest value on every recomposition.
    val state by viewModel.infoState.collectAsState(initial = viewModel.repaymentData)
    // A null state skips the whole layout, modal included. A non-null one is passed to the
    // stateless overload along with all three callbacks.
    state?.let { ManualPaymentInfoScreen(it, onMakePayment, onClose, onErrorModalDismissed) }
}

/**
 * Stateless layout for a ready state. The dismiss callback defaults to a no-op, which the sample
 * relies on by passing only three arguments.
 */
@Composable
fun ManualPaymentInfoScreen(
    state: ManualRestoreInfoState,
    onMakePayment: () -> Unit,
    onClose: () -> Unit,
    onErrorModalDismissed: () -> Unit = {},
) {
    // Filling the screen gives the column a bounded height, which the weighted Spacer below needs
    // in order to push the button down.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // Tertiary XL icon button that calls onClose and carries a fixed test tag.
        DS.IconButton(
            properties = DSIconButton.Properties(
                size = DSButton.Size.XL,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = DSIcons.General.xClose)
            ),
            state = DSIconButton.State(),
            testTags = DSIconButton.TestTags("manual_restore_info_close_button"),
            onClick = onClose
        )
        // Title in the XL label typography, the same style as the error modal's title.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringResource(R.string.manual_restore_payment_details).rawData(),
                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XL)
            )
        )
        // A zero-size spacer padded by 8dp on every side takes 16dp of vertical space in the
        // column.
        Spacer(modifier = Modifier.padding(8.dp))
        // Amounts and dates arrive as preformatted strings and are printed unchanged.
        DetailRow(label = stringResource(R.string.total), value = state.totalRepaymentAmount)
        DetailRow(label = stringResource(R.string.manual_restore_scheduled_repayment_date), value = state.repaymentPostDate)
        // One row per bank, in list order, and an empty list adds no rows. The label joins the
        // name and the masked digits with a space, so "Chase" and "*1234" give "Chase *1234".
        state.repaymentBankDetails.forEach { bank ->
            DetailRow(label = "${bank.bankName} ${bank.bankLastFour}", value = bank.repaymentAmount)
        }
        // Takes all the height left over, pinning the button to the bottom. It shrinks to zero
        // once the rows fill the screen.
        Spacer(modifier = Modifier.weight(1f))
        // Full-width large button that calls onMakePayment and carries its own test tag.
        DS.Button(
            properties = DSButton.Properties(
                label = stringResource(R.string.manual_restore_make_payment).rawData(),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            testTags = DSButton.TestTags("manual_restore_info_make_payment_button"),
            onClick = onMakePayment
        )
    }

    // Shown after a failed request until the user dismisses it.
    if (state.showFailureMessage) {
        // The modal's showing flag is always true, so visibility is decided only by the
        // surrounding if. The modal leaves the composition as soon as showFailureMessage turns
        // false.
        DS.Modal(
            properties = DSModal.Properties(tileProperties = DSTile.Properties()),
            state = DSModal.State(showing = true),
            content = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(16.dp)) {
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = stringResource(R.string.error_modal_title).rawData(),
                            typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XL)
                        )
                    )
                    DS.Label(properties = DSLabel.Properties(stringData = stringResource(R.string.error_modal_body).rawData()))
                    // Both this OK button and the modal's onDismiss call onErrorModalDismissed, so
                    // either way of closing reports the same event.
                    DS.Button(
                        properties = DSButton.Properties(label = stringResource(R.string.ok).rawData()),
                        state = DSButton.State(),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onErrorModalDismissed
                    )
                }
            },
            onDismiss = onErrorModalDismissed
        )
    }
}

/**
 * Places a label at the start and a value at the end of one full-width row, using SpaceBetween,
 * with 8dp of padding above and below.
 */
@Composable
private fun DetailRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        DS.Label(properties = DSLabel.Properties(stringData = label.rawData()))
        DS.Label(properties = DSLabel.Properties(stringData = value.rawData()))
    }
}
