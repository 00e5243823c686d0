/*
 * Shows the confirmation screen for a manual restore. It collects the view model's successState
 * and passes it, with the Done callback, to a private content composable that holds no state of
 * its own. The content always draws the title and the Done button. The total row and one row per
 * bank repayment appear only once data is non-null. Amounts are shown exactly as the strings
 * arrive, with no formatting done here.
 */
package com.ralvorio.manualrestore.payearly.complete.compose

import androidx.activity.compose.BackHandler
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
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.R
import com.ralvorio.design_system.theme.DS
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel
import com.ralvorio.manualrestore.payearly.data.ManualRestoreInfoState

/**
 * Confirmation after a successful manual restore. Done calls onPressDone; leaving with system back
 * calls onLoaded, so the host can close without recording a tap.
 */
@Composable
fun ManualRestoreCompleteScreen(
    viewModel: ManualRestoreViewModel,
    onPressDone: () -> Unit,
    onLoaded: () -> Unit,
) {
    // Until successState emits, data stays null, so the first frames show only the title and
    // button, with no amount rows.
    val data by viewModel.successState.collectAsState(initial = null)
    // While this screen is in composition, the handler consumes system back, so the default back
    // navigation does not run. The host decides what happens through onLoaded.
    BackHandler(onBack = onLoaded)
    ManualRestoreCompleteContent(data, onPressDone)
}

@Composable
private fun ManualRestoreCompleteContent(data: ManualRestoreInfoState?, onPressDone: () -> Unit) {
    // spacedBy puts an 8dp gap between every child, including either side of the Spacer below.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringResource(R.string.manual_restore_payment_submitted).rawData(),
                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XL)
            )
        )
        // A null state draws no rows. An empty bank list still draws the total row by itself.
        data?.let { info ->
            CompleteRow(label = stringResource(R.string.total), value = info.totalRepaymentAmount)
            // Each label joins the name and last four with a space; for example, "Checking" and
            // "1234" give "Checking 1234".
            info.repaymentBankDetails.forEach { bank ->
                CompleteRow(label = "${bank.bankName} ${bank.bankLastFour}", value = bank.repaymentAmount)
            }
        }
        // The weighted Spacer takes all height left in the full-size Column, which pushes the Done
        // button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The test tag lets UI tests find the button without relying on its localized label.
        DS.Button(
            properties = DSButton.Properties(label = stringResource(R.string.done).rawData(), size = DSButton.Size.Large),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            testTags = DSButton.TestTags("manual_restore_complete_done_button"),
            onClick = onPressDone
        )
    }
}

@Composable
private fun CompleteRow(label: String, value: String) {
    // SpaceBetween pins the label to the left edge and the value to the right edge of the
    // full-width row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        DS.Label(properties = DSLabel.Properties(stringData = label.rawData()))
        DS.Label(properties = DSLabel.Properties(stringData = value.rawData()))
    }
}
