/*
 * Shows a paycheck router transfer-out as one card whose type carries an optional early-pay fee
 * label. The label is built first from the activity details' earlyPayNoFeeReason. A null reason
 * leaves no label, each fixed reason maps to its own string resource, and FeeCharged formats its
 * feeAmount into a resource that takes arguments. The status and icon come from the shared
 * extension helpers. The card state is assembled before the container, and the card is tagged both
 * as a whole and per field for UI tests.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.transactionStatusFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.EarlyPayNoFeeReasonState
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments

@Composable
internal fun PaycheckRouterDetailsScreen(
    amount: String?,
    date: String?,
    description: String?,
    activitySubType: ActivitySubType?,
    status: GenericActivityStatus?,
    activityDetails: ActivityDetails.PaycheckRouterDetails
) {
    // The branches yield StringData values rather than String text. Because the when is an
    // expression with no else branch, a new EarlyPayNoFeeReasonState subtype needs its own branch
    // here before this compiles.
    val earlyPayNoFeeReason: StringData? = when (val earlyPayNoFeeReasonState = activityDetails.earlyPayNoFeeReason) {
        null -> null
        EarlyPayNoFeeReasonState.NotEnrolled -> resourceData(2131953735)
        EarlyPayNoFeeReasonState.AlreadyChargedToday -> resourceData(2131953731)
        EarlyPayNoFeeReasonState.DoesNotQualifyForFee -> resourceData(2131953732)
        EarlyPayNoFeeReasonState.LbaPaysEarly -> resourceData(2131953733)
        EarlyPayNoFeeReasonState.LSAmountTooLow -> resourceData(2131953734)
        EarlyPayNoFeeReasonState.UnableToExpedite -> resourceData(2131953736)
        is EarlyPayNoFeeReasonState.FeeCharged ->
            resourceWithArguments(arrayOf(earlyPayNoFeeReasonState.feeAmount), 2131953689)
                .build()
    }

    val transactionStatus: TDCard.TransactionStatus = status.transactionStatusFor()

    // Amount, date and description fall back to empty strings. earlyPayFeeLabel stays null when
    // the activity details carry no reason, and it is the only value the PaycheckRouterTransferOut
    // type is given.
    val transactionData = TDCard.State(
        transactionDescription = description.orEmpty(),
        transactionAmount = amount.orEmpty(),
        transactionDate = date.orEmpty(),
        type = TDCard.Type.PaycheckRouterTransferOut(
            earlyPayFeeLabel = earlyPayNoFeeReason
        ),
        status = transactionStatus,
        iconDetails = activitySubType.iconDetailsFor()
    )

    TransactionDetailsDisplayContainer {
        TDCardComponent(
            state = transactionData,
            modifier = Modifier
                .semantics {
                    // testTagsAsResourceId exposes the testTag below as a view resource id. Tools
                    // that look elements up by resource id, such as UI Automator, can then find
                    // this card.
                    testTagsAsResourceId = true
                }
                .testTag("PAYCHECK_TRANSFEROUT_CARD_ACCOUNT_ACTIVITY_DETAILS_TAG"),
            tags = TDCardTestTags(
                amount = PaycheckRouterDetailsScreenTestTags.AMOUNT_TAG,
                date = PaycheckRouterDetailsScreenTestTags.DATE_TAG,
                description = PaycheckRouterDetailsScreenTestTags.DESCRIPTION_TAG,
                status = PaycheckRouterDetailsScreenTestTags.STATUS_TAG,
                icon = PaycheckRouterDetailsScreenTestTags.ICON_TAG
            )
        )
    }
}
