/*
 * Draws the direct deposit dashboard card for an upcoming paycheck from an UpcomingPaycheckStatus.
 * UpcomingPaycheckCard reads isDelayed and picks one of two layouts. The delayed layout shows a
 * header, a delay message and a contact-support button. The other layout shows the estimated date,
 * a progress bar between the two pay dates, and then either an enrolled message or a
 * transfer-speed button. The helper composables only read their arguments and hold no state of
 * their own, so callers change the card by passing a new status.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.compose.ui.component.ProgressBar
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import java.util.Locale

/**
 * The enabled flag only chooses the label: true shows check_now and the default false shows
 * transfer_speed. The button state is always a fresh default DSButton.State(), whatever enabled
 * is.
 */
@Composable
fun PaycheckActionButton(onClick: () -> Unit, enabled: Boolean = false) {
    val textResId = if (enabled) R.string.check_now else R.string.transfer_speed
    DS.Button(
        properties = DSButton.Properties(
            label = resourceData(textResId),
            size = DSButton.Size.Small,
            hierarchy = DSButton.Hierarchy.Secondary
        ),
        state = DSButton.State(),
        onClick = { onClick() }
    )
}

@Composable
fun UpcomingPaycheckCard(
    upcomingPaycheckStatus: DirectDepositDashboardPaycheckCardState.UpcomingPaycheckStatus,
    transferSpeedButtonClicked: () -> Unit,
    contactSupportClicked: () -> Unit
) {
    // The clip is applied before background, so the white fill takes the rounded corners; the
    // padding comes after both, so it insets the content inside the white area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(DS.spacing.scale.small))
            .background(Color.White)
            .padding(DS.spacing.scale.xxLarge)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.extraSmall)
        ) {
            // payDates is a pair: first is the start label of the progress bar, and second is the
            // estimated paycheck date shown in every layout.
            val paycheck = upcomingPaycheckStatus.payDates
            if (upcomingPaycheckStatus.isDelayed) {
                PaycheckHeader()
                // Passes the paycheck date as firstString and the employer as secondString, which
                // PaycheckDescription then gives to the delayed format string in the order
                // employer, date.
                PaycheckDescription(
                    isDelayed = true,
                    firstString = paycheck.second,
                    secondString = upcomingPaycheckStatus.employerName
                )
                Spacer(modifier = Modifier.height(DS.spacing.scale.small))
                // The delayed card passes enabled = true, so its button reads check_now but calls
                // contactSupportClicked.
                PaycheckActionButton({ contactSupportClicked() }, true)
            } else {
                PaycheckDetailRow(paycheck.second)
                // Locale.ROOT keeps the uppercased labels the same on every device, so the device
                // language cannot change how letters are uppercased.
                val startTitle = paycheck.first.uppercase(Locale.ROOT)
                val endTitle = paycheck.second.uppercase(Locale.ROOT)
                // Enrolment in lightning speed drives delayCondition. The filled-in amount from
                // the status sets where the progress bar icon sits.
                ProgressBar(
                    delayCondition = upcomingPaycheckStatus.isLightningSpeedEnrolled,
                    startLabel = startTitle,
                    endLabel = endTitle,
                    iconTarget = upcomingPaycheckStatus.firstProgressBarFilledInAmount
                )
                Spacer(modifier = Modifier.height(DS.spacing.scale.small))
                // Enrolled users get the plain description with the employer name. Everyone else
                // gets the transfer-speed button, with its default enabled = false label.
                if (upcomingPaycheckStatus.isLightningSpeedEnrolled) {
                    PaycheckDescription(
                        secondString = upcomingPaycheckStatus.employerName
                    )
                } else {
                    PaycheckActionButton({ transferSpeedButtonClicked() })
                }
            }
        }
    }
}

@Composable
fun PaycheckHeader() {
    Text(
        text = stringResource(R.string.text_for_upcoming_paycheck_title),
        style = TextStyle(
            fontSize = DS.tokens.global.fontSize.size16,
            lineHeight = DS.global.lineHeight.line24,
            fontFamily = FontFamily(Font(2131296260)),
            fontWeight = FontWeight(500)
        )
    )
    Spacer(
        modifier = Modifier.height(DS.spacing.scale.medium)
    )
}

@Composable
fun PaycheckDescription(
    isDelayed: Boolean = false,
    firstString: String = "",
    secondString: String
) {
    // firstString is used only when the message is delayed; the plain message formats secondString
    // alone, so its default empty firstString is never shown.
    val text = if (isDelayed) {
        stringResource(R.string.text_for_upcoming_paycheck_description_delayed, secondString, firstString)
    } else {
        stringResource(R.string.text_for_upcoming_paycheck_description, secondString)
    }
    Text(
        text = text,
        style = TextStyle(
            fontSize = DS.tokens.global.fontSize.size16,
            lineHeight = DS.global.lineHeight.line20,
            fontFamily = FontFamily(Font(2131296260)),
            fontWeight = FontWeight(500),
            color = DS.global.color.neutral.shade500.toColor()
        )
    )
}

@Composable
fun PaycheckDetailRow(label: String) {
    Column {
        // This label uses the same 16/24 weight-500 style as PaycheckHeader. The date below it
        // uses a larger size, a heavier weight and a different font.
        Text(
            text = stringResource(R.string.text_for_estimated_paycheck_date),
            style = TextStyle(
                fontSize = DS.tokens.global.fontSize.size16,
                lineHeight = DS.global.lineHeight.line24,
                fontFamily = FontFamily(Font(2131296260)),
                fontWeight = FontWeight(500)
            )
        )
        Spacer(
            modifier = Modifier.height(DS.spacing.scale.medium)
        )
        Text(
            text = label,
            style = TextStyle(
                fontSize = DS.global.fontSize.size30,
                lineHeight = DS.global.lineHeight.line36,
                fontFamily = FontFamily(Font(2131296264)),
                fontWeight = FontWeight(600)
            )
        )
    }
}
