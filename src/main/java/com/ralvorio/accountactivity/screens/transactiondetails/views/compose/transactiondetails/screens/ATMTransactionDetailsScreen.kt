/*
 * Renders the detail view of an ATM transaction inside TransactionDetailsDisplayContainer. It
 * shows a summary card built from the transaction fields, then a surface-coloured column with a
 * section heading, two label/value rows, a divider and an emphasised final row. Nullable text
 * inputs become empty strings before display, so missing data leaves fields blank rather than
 * removing them. The container and the card parts are tagged with constants from
 * ATMTransactionDetailsScreenTestTags, and TransactionDetailRow lays out each label/value pair.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.transactionStatusFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.Divider

/**
 * amount, date and description feed only the card, and the three detail strings feed only the rows
 * below it. atmLocation goes into the card type unchanged, null included.
 */
@Composable
internal fun ATMTransactionDetailsScreen(
    amount: String?,
    date: String?,
    type: ActivitySubType?,
    description: String?,
    status: GenericActivityStatus?,
    firstDetail: String?,
    secondDetail: String?,
    thirdDetail: String?,
    atmLocation: String?
) {
    TransactionDetailsDisplayContainer(testTag = ATMTransactionDetailsScreenTestTags.ATM_TRANSACTION_DETAILS_SCREEN_TAG) {
        // status and type are nullable but are called without safe calls, so transactionStatusFor
        // and iconDetailsFor accept null receivers and must choose a status and icon for that case
        // too.
        val transactionCard = TDCard.State(
            transactionDescription = description.orEmpty(),
            transactionAmount = amount.orEmpty(),
            transactionDate = date.orEmpty(),
            type = TDCard.Type.ATMTransaction(atmLocation),
            status = status.transactionStatusFor(),
            iconDetails = type.iconDetailsFor()
        )

        // The card gets the location only through TDCard.Type.ATMTransaction, with a matching
        // location tag.
        TDCardComponent(
            state = transactionCard,
            tags = TDCardTestTags(
                description = ATMTransactionDetailsScreenTestTags.ATM_TRANSACTION_DETAILS_DESCRIPTION_TAG,
                amount = ATMTransactionDetailsScreenTestTags.ATM_TRANSACTION_DETAILS_AMOUNT_TAG,
                date = ATMTransactionDetailsScreenTestTags.ATM_TRANSACTION_DETAILS_DATE_TAG,
                status = ATMTransactionDetailsScreenTestTags.ATM_TRANSACTION_DETAILS_STATUS_TAG,
                location = ATMTransactionDetailsScreenTestTags.ATM_TRANSACTION_DETAILS_LOCATION_TAG,
                icon = ATMTransactionDetailsScreenTestTags.ATM_TRANSACTION_DETAILS_ICON_TAG
            )
        )

        // background comes before padding in the chain, so the surface colour also fills the
        // padded area. Swapping the two would leave the padding uncoloured.
        Column(
            modifier = Modifier
                .background(DS.colors.palette.background.surface.resolve())
                .padding(horizontal = DS.spacing.sizes.horizontal)
                .padding(vertical = DS.spacing.sizes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading is a literal string wrapped with rawData, while the row labels below
            // come from string resources through resourceData.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    label = rawData("Details")
                ),
                modifier = Modifier
                    .padding(vertical = DS.spacing.sizes.medium)
            )

            // Rows appear in call order: firstDetail, secondDetail, then the divider and
            // thirdDetail.
            TransactionDetailRow(
                labelRes = R.string.card_transaction_details_status_text,
                value = firstDetail,
                modifier = Modifier
                    .padding(bottom = DS.spacing.sizes.itemSpacing)
            )

            TransactionDetailRow(
                labelRes = R.string.card_transaction_details_merchant_type_text,
                value = secondDetail,
                modifier = Modifier
                    .padding(bottom = DS.spacing.sizes.itemSpacing)
            )

            // Divider between the detail rows and the total row
            Divider(
                Modifier
                    .padding(vertical = DS.spacing.sizes.itemSpacing)
            )

            // isLabel = true puts the resource text in the label slot instead of description, so
            // this last row is styled unlike the two above it.
            TransactionDetailRow(
                labelRes = R.string.atm_transaction_details_total_amount_text,
                value = thirdDetail,
                modifier = Modifier
                    .padding(bottom = DS.spacing.sizes.itemSpacing),
                isLabel = true
            )
        }
    }
}

/**
 * Draws one label/value pair. The label always comes from a string resource, and a null value is
 * shown as an empty string, so the row is still drawn with an empty right side.
 */
@Composable
private fun TransactionDetailRow(
    @StringRes labelRes: Int,
    value: String?,
    modifier: Modifier,
    isLabel: Boolean = false
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Exactly one of description and label is set, chosen by isLabel. For example, isLabel =
        // false gives description = the resource and label = null.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                description = if (!isLabel) resourceData(labelRes) else null,
                label = if (isLabel) resourceData(labelRes) else null
            ),
            modifier = Modifier
                .weight(1f)
        )

        // Both halves use weight(1f), so label and value each take half the row width, with the
        // value right-aligned within its half.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Right,
                label = rawData(value.orEmpty())
            ),
            modifier = Modifier
                .weight(1f)
        )
    }
}
