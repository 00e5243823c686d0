/*
 * Renders the detail screen for a deposit account transfer coming in, and picks one of three
 * layouts from the transfer's state. DepositAccountTransferInDetailsScreen builds an outer
 * TDWrapper and can add an error banner in its extraContent. It then hands the state to
 * DisplayTransferFlow, which maps the sealed state to a Status tag and then calls the pending,
 * completed or canceled composable. Each of those builds its own nested TDWrapper. The banner
 * click callback is passed from the screen down to the completed layout, the only inner layout
 * that can show the banner a second time. The previews send fixed sample states through these same
 * paths.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.accountactivity.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Status
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS

/**
 * Entry composable for the screen. The transfer ID title is supplied with showTitle set to false,
 * and an empty description with showDescription set to false. The visible details come from the
 * nested wrapper that DisplayTransferFlow builds in the content lambda. consumeWindowInsets marks
 * the scaffold's default content insets as consumed for this subtree.
 */
@Composable
fun DepositAccountTransferInDetailsScreen(
    screenState: ActivityDetailsV2.DepositAccountTransferInDetails,
    onDepositAccountBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TDWrapper(
        modifier = modifier.consumeWindowInsets(ScaffoldDefaults.contentWindowInsets),
        title = { TDDepositAccountTransferTitle(transferID = screenState.transactionId) },
        showTitle = false,
        description = { },
        showDescription = false,
        extraContent = {
            if (screenState.shouldShowDepositAccountBanner == true) {
                // The banner flag is compared with == true, so a null
                // shouldShowDepositAccountBanner counts as false. The huge spacer only appears
                // together with the banner.
                Spacer(modifier = Modifier.height(Spacing.huge))
                DepositAccountAccountErrorBannerMessage(onClick = onDepositAccountBannerClick)
            }
        }
    ) {
        // The banner click callback is passed down because the completed layout can show its own
        // copy of the banner.
        DisplayTransferFlow(
            screenState,
            onDepositAccountBannerClick
        )
    }
}

@Composable
private fun DisplayTransferFlow(
    details: ActivityDetailsV2.DepositAccountTransferInDetails,
    onDepositAccountBannerClick: () -> Unit
) {
    // Maps each state subtype to the tag used in the titles: Pending to Pending, Completed to
    // Complete, Canceled to RejectByBank. The when has no else branch, so it compiles only while
    // these three branches cover every subtype. Adding a subtype forces a new branch here and in
    // the when below.
    val status: Status = when (details.transferState) {
        is DepositAccountTransferInDetailsState.Pending -> Status.Pending
        is DepositAccountTransferInDetailsState.Completed -> Status.Complete
        is DepositAccountTransferInDetailsState.Canceled -> Status.RejectByBank
    }
    // Binding the state to a val lets each branch use the smart-cast subtype's own fields. The
    // completed branch reads shouldShowRepaymentDetails from the Completed state, not from the
    // screen-level field with the same name.
    when (val transferState = details.transferState) {
        is DepositAccountTransferInDetailsState.Pending -> {
            DisplayPendingTransferFlow(
                status,
                transferState
            )
        }

        is DepositAccountTransferInDetailsState.Completed -> {
            DisplayCompleteTransferFlow(
                status,
                transferState,
                transferState.shouldShowRepaymentDetails,
                onDepositAccountBannerClick
            )
        }

        is DepositAccountTransferInDetailsState.Canceled -> {
            // Only the expiry flag reaches the canceled layout, where it selects which explanation
            // string is shown.
            DisplayCanceledTransferFlow(status, transferState.hasTransferExpired)
        }
    }
}

/**
 * Pending layout: the description shows the estimated arrival text built from actualAmount
 * formatted by asMoneyString. Repayment details are drawn whenever they are present, with no flag
 * check and no payment status argument, unlike the completed layout.
 */
@Composable
private fun DisplayPendingTransferFlow(
    status: Status,
    pendingDetails: DepositAccountTransferInDetailsState.Pending
) {
    TDWrapper(
        title = { TDPendingStatusTitle(status = status) },
        description = {
            EstimatedArrivalTime(
                entity = pendingDetails.actualAmount.asMoneyString()
            )
        }
    ) {
        // A null repaymentDetails skips both the divider and the amount block, as in the pending
        // preview.
        pendingDetails.repaymentDetails?.let { repaymentDetails ->
            TDRepaymentAmountDivider()
            TDRepaymentAmount(
                repaymentAmount = repaymentDetails.repaymentAmount,
                repaymentDate = repaymentDetails.repaymentDate,
                repaymentBankAccount = repaymentDetails.bankAccount
            )
        }
    }
}

/**
 * Completed layout: the title carries the status, the actual amount and the withdrawal method's
 * name. The content is one of three outcomes, checked in order: the error banner, the repayment
 * block, or nothing.
 */
@Composable
private fun DisplayCompleteTransferFlow(
    status: Status,
    completedDetails: DepositAccountTransferInDetailsState.Completed,
    shouldShowRepaymentDetails: Boolean,
    onDepositAccountBannerClick: () -> Unit
) {
    TDWrapper(
        title = {
            TDCompleteStatusTitle(
                status = status,
                amount = completedDetails.actualAmount,
                bankName = completedDetails.withdrawalMethod.name
            )
        }
    ) {
        // The error banner takes priority. When showDepositAccountTransferInErrorBanner is true,
        // the repayment block is skipped even if shouldShowRepaymentDetails is true, as in the
        // full-screen preview.
        if (completedDetails.showDepositAccountTransferInErrorBanner) {
            DepositAccountAccountErrorBannerMessage(onClick = onDepositAccountBannerClick)
        } else if (shouldShowRepaymentDetails) {
            // Reaching this block needs the flag to be true and repaymentDetails to be non-null.
            // If either check fails, the content lambda composes nothing.
            completedDetails.repaymentDetails?.let { repaymentDetails ->
                TDRepaymentAmountDivider()
                // Passes PaymentStatus.Repaid because this block appears only for a completed
                // transfer. The pending layout omits the argument and leaves the status to
                // TDRepaymentAmount's default.
                TDRepaymentAmount(
                    repaymentAmount = repaymentDetails.repaymentAmount,
                    repaymentBankAccount = repaymentDetails.bankAccount,
                    repaymentDate = repaymentDetails.repaymentDate,
                    status = PaymentStatus.Repaid
                )
                // The divider and the back-activity message follow the repayment block and appear
                // only when that block does.
                TDDivider()
                Description(message = completedDetails.backActivityMessage)
            }
        }
    }
}

@Composable
private fun DisplayCanceledTransferFlow(status: Status, hasTransferExpired: Boolean) {
    // The canceled layout has no content lambda, only a title and a failure description. Example:
    // hasTransferExpired = true, as in the canceled preview, selects
    // transfer_failed_expiration_explanation, while false selects transfer_issue_description.
    TDWrapper(
        title = { TDCancelTitle(status = status) },
        description = {
            TDFailDescription(
                entity = string(
                    id = if (hasTransferExpired) {
                        R.string.transfer_failed_expiration_explanation
                    } else {
                        R.string.transfer_issue_description
                    }
                )
            )
        }
    )
}

@Composable
private fun RepaymentRow(amount: String, modifier: Modifier = Modifier) {
    // Lays out a row with the repayment amount description label on the left and the given amount
    // string on the right. weight(1f) on the first label makes it take the remaining width, which
    // pushes the amount to the row's end. Both labels share one small label typography and the
    // primary foreground colour, and the bottom padding uses the xl gap.
    val labelTypography = DSLabel.Typography.Label(DSLabel.Typography.Label.Size.Small)
    Row(
        modifier = modifier.padding(bottom = DS.spacing.gap.xl),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Label(
            DSLabel.Properties(
                stringData(R.string.repayment_amount_description),
                labelTypography,
                DS.colors.foreground.primary
            ),
            Modifier.weight(1f)
        )
        DS.Label(
            DSLabel.Properties(
                stringData(amount),
                labelTypography,
                DS.colors.foreground.primary
            )
        )
    }
}

@Composable
private fun TDDepositAccountTransferTitle(transferID: String, modifier: Modifier = Modifier) {
    TDTitle(
        modifier = modifier,
        title = {
            DS.Typography.Paragraph(
                modifier = modifier.fillMaxWidth(),
                text = string(id = R.string.transfer)
            )
        },
        description = {
            TransferIDRow(withdrawalMethod = null, withdrawalMethodName = transferID)
        }
    )
}

/**
 * Previews the pending branch through DisplayTransferFlow. Because repaymentDetails is null, only
 * the title and the arrival text for 3333, formatted by asMoneyString, are drawn.
 */
@DeviceBroadcast
@Composable
private fun DisplayPendingTransferFlowPreview() {
    ComponentPreview {
        DisplayTransferFlow(
            details = ActivityDetailsV2.DepositAccountTransferInDetails(
                transactionId = "12345",
                transferState = DepositAccountTransferInDetailsState.Pending(
                    availableAmount = 1234,
                    repaymentDetails = null,
                    actualAmount = 3333,
                    activityMessage = "You took out an auto-save transfer to your Primary Checking account which delivered to your account at 10:10pm."
                ),
                shouldShowDepositAccountBanner = false,
                shouldShowRepaymentDetails = true
            ),
            {}
        )
    }
}

/**
 * Calls DisplayCompleteTransferFlow directly and passes false for shouldShowRepaymentDetails,
 * which overrides the state's true. With the banner flag also false, the content area stays empty
 * even though repayment details are set.
 */
@DeviceBroadcast
@Composable
private fun DisplayApprovedTransferFlowPreview() {
    ComponentPreview {
        DisplayCompleteTransferFlow(
            Status.Complete,
            DepositAccountTransferInDetailsState.Completed(
                availableAmount = null,
                actualAmount = 2000,
                completionTime = "11",
                transferState = "",
                backActivityMessage = "Your auto-save transfer to your Primary Checking was added to your account at 10:10 p.m.",
                withdrawalMethod = SavingsWithdrawalMethod(
                    name = "Bank Name",
                    lastFourDigits = "3100"
                ),
                repaymentDetails = RepaidAmountDetails.Repaymentss(
                    repaymentAmount = 2000,
                    bankAccount = ActivityBankAccountDetails(
                        name = "Primary Checking",
                        lastFourDigits = "3100",
                        bankLogo = 0
                    ),
                    repaymentDate = "11/01/2023",
                    isWithdrawalAmountDifferent = true
                ),
                isAutoSaveTransfer = true,
                shouldShowRepaymentDetails = true,
                showDepositAccountTransferInErrorBanner = false
            ),
            false,
            {}
        )
    }
}

/**
 * Previews the canceled branch with hasTransferExpired true, which selects the expiration
 * explanation string.
 */
@DeviceBroadcast
@Composable
private fun DisplayCanceledTransferFlowPreview() {
    ComponentPreview {
        DisplayTransferFlow(
            details = ActivityDetailsV2.DepositAccountTransferInDetails(
                transactionId = "12345",
                transferState = DepositAccountTransferInDetailsState.Canceled(
                    hasTransferExpired = true
                ),
                shouldShowDepositAccountBanner = false,
                shouldShowRepaymentDetails = true
            ),
            {}
        )
    }
}

/**
 * Full-screen preview with both banner flags true. The banner appears in the outer extraContent
 * and again in the completed content, and the repayment block is skipped because the error banner
 * wins.
 */
@DeviceBroadcast
@Composable
private fun DepositAccountTransferDetailsScreenPreview() {
    ComponentPreview {
        DepositAccountTransferInDetailsScreen(
            screenState = ActivityDetailsV2.DepositAccountTransferInDetails(
                transactionId = "12345",
                transferState = DepositAccountTransferInDetailsState.Completed(
                    availableAmount = null,
                    actualAmount = 2000,
                    completionTime = "11",
                    transferState = "",
                    backActivityMessage = "Your auto-save transfer to your Primary Checking was added to your account at 10:10 p.m.",
                    withdrawalMethod = SavingsWithdrawalMethod(
                        name = "Bank Name",
                        lastFourDigits = "3100"
                    ),
                    repaymentDetails = RepaidAmountDetails.Repaymentss(
                        repaymentAmount = 2000,
                        bankAccount = ActivityBankAccountDetails(
                            name = "Primary Checking",
                            lastFourDigits = "3100",
                            bankLogo = 0
                        ),
                        repaymentDate = "11/01/2023",
                        isWithdrawalAmountDifferent = true
                    ),
                    isAutoSaveTransfer = true,
                    shouldShowRepaymentDetails = true,
                    showDepositAccountTransferInErrorBanner = true
                ),
                shouldShowDepositAccountBanner = true,
                shouldShowRepaymentDetails = true
            ),
            onDepositAccountBannerClick = {}
        )
    }
}
