package com.ralvorio.upload.timesheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.home.data.levelup.recenttransactions.RecentTransactionsCardContentModel
import com.ralvorio.maxes.models.DDUpgradeState
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel

@Composable
fun TransactionDetailsContent(
    transactionDetails: TransactionDetails,
    displayError: () -> Unit,
    onBackTapped: () -> Unit,
    onHelpTapped: () -> Unit,
) {
    // Only TransactionDetailsV1 draws anything; every other variant emits no UI.
    when (transactionDetails) {
        is TransactionDetails.TransactionDetailsV1 -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RalvorioToolbar(
                    title = stringResource(AutoSavePayConfirmationViewModel.transaction_details),
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = {
                        IconButton(onClick = { onBackTapped() }) {
                            BackButton()
                        }
                    },
                    trailingIcon = {
                        IconButton(
                            content = {
                                Text("Help")
                            },
                            onClick = onHelpTapped
                        )
                    }
                )
                // Drawn in the same Column, so the details sit below the toolbar.
                BankedEWAOnboardingViewModel.TransactionDetailsContent(transactionDetails, displayError)
            }
        }

        else -> return
    }
}

/**
 * Whether the user is enrolled with an active DDA, the direct deposit amount is above the
 * threshold and the pay period max is below 100000 cents.
 */
    fun greaterThanThresholdLessThanMax(state: DDUpgradeState?) =
    state.let {
        // Amount and threshold are copied into locals so the null checks below let the
        // final comparison use them as non-null values.
        val directDepositAmount = it?.directDepositAmount
        val directDepositThreshold = it?.directDepositThreshold
        // Checks run in order and the first match decides; any null or non-enrolled or
        // non-active state gives false. Both limits are strict, so an amount equal to the
        // threshold, or a pay period max of exactly 100000 cents, also gives false.
        when {
            it == null -> false
            it.productStatus != ProductEnrollmentStatus.Enrolled -> false
            it.ddaStatus != DirectDepositToDdaStatus.Active -> false
            directDepositAmount == null -> false
            directDepositThreshold == null -> false
            else -> {
                (directDepositAmount > directDepositThreshold &&
                    RecentTransactionsCardContentModel.isLessThan(it.payPeriodMax, Cents(100000)))
            }
        }
    }
