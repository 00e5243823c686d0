/*
 * Builds the manage-autopay screen purely from its parameters: a column of header, title, autopay
 * row and optional upcoming-payment block, with the FAQ button in the sticky slot. Each click
 * handler set here only forwards one of the passed callbacks.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawString
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils as AutoPayIconUtils

/**
 * Manage autopay (old terms): back in the header, the autopay row whose toggle calls onTurnOff,
 * the upcoming payment when details are known, and the FAQ button pinned at the bottom.
 */
@Composable
fun ManageAutoPayScreen(
    upcomingPaymentDetails: AutoPayUpcomingPaymentDetailsState?,
    onBack: () -> Unit,
    onShowFaq: () -> Unit,
    onTurnOff: () -> Unit,
) {
    // mainContent holds the stacked page content and stickyContent the FAQ button. This
    // AutoPayComposeUtils is not the imported one, which the alias makes reachable only as
    // AutoPayIconUtils.
    AutoPayComposeUtils.AutoPayStickyComponent(
        mainContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                PageHeader(onBack)
                ManageAutoPayScreenTitle(DS)
                // A click anywhere on the row reports onTurnOff, and the row's text is fixed to
                // the autopay-on strings.
                AutoPayComposeUtils.AutoPayListItem(
                    leftSlotIcon = DSIcons.AlertsFeedback.checkCircle,
                    label = stringData(R.string.autopay_v2_on_title),
                    description = stringData(R.string.autopay_v2_on_description),
                    onClick = onTurnOff,
                )
                // With null details the column ends after the autopay row; with non-null details
                // the heading and payment row follow it.
                if (upcomingPaymentDetails != null) {
                    UpcomingPaymentDetails(upcomingPaymentDetails)
                }
            }
        },
        stickyContent = {
            AutoPayComposeUtils.AutoPaySmallButton(
                label = stringData(R.string.autopay_v2_read_faqs),
                onClick = onShowFaq,
                modifier = Modifier.padding(DS.spacing.gap.large),
            )
        },
    )
}

/** The page header with the back chevron. */
@Composable
internal fun PageHeader(onBack: () -> Unit) {
    // Only the start slot is filled, and its chevron button calls onBack.
    DS.PageHeader(
        startContent = {
            AutoPayIconUtils.iconButton(DSIcons.Arrows.chevronLeft, onIconButtonClick = onBack)
        },
    )
}

/** The upcoming payment heading and its amount, bank and date row. */
@Composable
internal fun UpcomingPaymentDetails(state: AutoPayUpcomingPaymentDetailsState) {
    // The heading and text come from fixed resources; only the row below reads the state.
    AutoPayComposeUtils.AutoPayContent(
        size = DSContent.Size.Medium,
        heading = stringData(R.string.autopay_v2_upcoming_payment_title),
        bullets = stringData(R.string.autopay_v2_upcoming_payment_description),
    )
    // The description joins two state fields with a comma and a space, so bankDetails A and
    // scheduledDate B render as A, B.
    AutoPayComposeUtils.AutoPayListItem(
        leftSlotIcon = DSIcons.Time.calendar,
        label = rawString(state.paymentAmount),
        description = rawString("${state.bankDetails}, ${state.scheduledDate}"),
    )
}
