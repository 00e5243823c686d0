/*
 * Lays out the autopay management page through AutoPayStickyComponent. The main column holds the
 * header, a fixed content block, the autopay-on row and, when details exist, the upcoming payment
 * section. A sticky slot holds the FAQ button. Two AutoPayComposeUtils objects are used: the
 * manage.oldterms one for layout, list items and buttons, and the autopay.compose one, aliased as
 * AutoPayIconUtils, only for the back icon.
 */
package com.ralvorio.card.screens.autopayv2.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.landemex.R
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawString
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils as AutoPayIconUtils

/**
 * Manage autopay: back in the header, the autopay row whose toggle calls onTurnOff, the upcoming
 * payment when details are known, and the FAQ button pinned at the bottom.
 */
@Composable
fun AutoPayV2ManageScreen(
    upcomingPaymentDetails: AutoPayUpcomingPaymentDetailsState?,
    onBack: () -> Unit,
    onShowFaq: () -> Unit,
    onTurnOff: () -> Unit,
) {
    AutoPayComposeUtils.AutoPayStickyComponent(
        mainContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                DS.PageHeader(
                    startContent = {
                        AutoPayIconUtils.iconButton(DSIcons.Arrows.chevronLeft, onIconButtonClick = onBack)
                    },
                )
                ComposableSingletonsAutoPayV2ManageScreen.lambda1(DS)
                AutoPayComposeUtils.AutoPayListItem(
                    leftSlotIcon = DSIcons.AlertsFeedback.checkCircle,
                    label = stringData(R.string.autopay_v2_on_title),
                    description = stringData(R.string.autopay_v2_on_description),
                    onClick = onTurnOff,
                )
                // With null details, both the heading and the payment row are skipped, leaving
                // only the on row above the sticky button.
                if (upcomingPaymentDetails != null) {
                    AutoPayComposeUtils.AutoPayContent(
                        size = DSContent.Size.Medium,
                        heading = stringData(R.string.autopay_v2_upcoming_payment_title),
                        bullets = stringData(R.string.autopay_v2_upcoming_payment_description),
                    )
                    // Amount and description are passed as raw strings, not resources, so they
                    // show exactly as held in the state. For example, bankDetails B and
                    // scheduledDate D give the description "B, D". This row is given no onClick.
                    AutoPayComposeUtils.AutoPayListItem(
                        leftSlotIcon = DSIcons.Time.calendar,
                        label = rawString(upcomingPaymentDetails.paymentAmount),
                        description = rawString("${upcomingPaymentDetails.bankDetails}, ${upcomingPaymentDetails.scheduledDate}"),
                    )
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
