/*
 * Shows a fixed screen offering four ways forward when no paychecks were detected, with no view
 * model or state behind it. PayCheckNoDetectScreen passes its five callbacks unchanged to
 * PayCheckNoDetectContent. That composable draws a header, a title and subtitle, a spacer, and a
 * vertical group of four secondary buttons. Each button is built by createSecondaryButton, so the
 * buttons differ only in their label and click handler.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader

/**
 * Reads no state, so what it shows depends only on the callbacks the caller supplies.
 */
@Composable
fun PayCheckNoDetectScreen(
    onBackIconClicked: () -> Unit,
    onChangedBankBtnClicked: () -> Unit,
    onMissingLastPaydayBtnClicked: () -> Unit,
    onGotPaidViaCheckBtnClicked: () -> Unit,
    onGotPayNormallyBtnClicked: () -> Unit,
) {
    PayCheckNoDetectContent(
        onBackIconClicked = onBackIconClicked,
        onChangedBankBtnClicked = onChangedBankBtnClicked,
        onMissingLastPaydayBtnClicked = onMissingLastPaydayBtnClicked,
        onGotPaidViaCheckBtnClicked = onGotPaidViaCheckBtnClicked,
        onGotPayNormallyBtnClicked = onGotPayNormallyBtnClicked,
    )
}

/**
 * Only onBackIconClicked goes to the header; the other four callbacks each go to one button.
 */
@Composable
fun PayCheckNoDetectContent(
    onBackIconClicked: () -> Unit,
    onChangedBankBtnClicked: () -> Unit,
    onMissingLastPaydayBtnClicked: () -> Unit,
    onGotPaidViaCheckBtnClicked: () -> Unit,
    onGotPayNormallyBtnClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header gets only the back callback, so going back is reported to the caller in the
        // same way as on the other screens that use ScreenHeader.
        ScreenHeader(
            onBackIconClicked = onBackIconClicked
        )
        DS.ContentV2(properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = R.string.no_paychecks_detected_title.resourceData(),
                description = R.string.no_paychecks_detected_subtitle.resourceData()
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
        )

        // Adds the xxl and medium gap tokens as Dp values, which gives a larger fixed gap above
        // the buttons than a single xxl gap.
        Spacer(
            modifier = Modifier.height(
                DS.spacing.gap.xxl + DS.spacing.gap.medium
            )
        )

        // List position sets the top-to-bottom order of the vertical group. Each entry pairs a
        // string resource with the callback passed beside it, so reordering these lines moves the
        // labels and handlers together.
        val buttons = listOf(
            createSecondaryButton(R.string.no_paychecks_detected_change_btn, onChangedBankBtnClicked),
            createSecondaryButton(R.string.no_paychecks_detected_add_btn, onMissingLastPaydayBtnClicked),
            createSecondaryButton(R.string.no_paychecks_detected_paid_in_cash_btn, onGotPaidViaCheckBtnClicked),
            createSecondaryButton(R.string.no_paychecks_detected_paid_via_check_btn, onGotPayNormallyBtnClicked),
        )

        // There is no weighted spacer here, so the group sits right under the fixed spacer, with
        // the large gap as padding on the start, end and bottom edges.
        DS.ButtonGroup(properties = DSButtonGroup.Properties(
                buttons = buttons,
                vertical = true,
                stretched = false,
            ),
            modifier = Modifier.padding(
                start = DS.spacing.gap.large,
                end = DS.spacing.gap.large,
                bottom = DS.spacing.gap.large
            )
        )
    }
}

@Composable
fun createSecondaryButton(
    @StringRes labelRes: Int,
    onClick: () -> Unit
): DSButtonGroup.Button = DSButtonGroup.Button(
    properties = DSButton.Properties(
        label = labelRes.resourceData(),
        size = DSButton.Size.Large,
        hierarchy = DSButton.Hierarchy.Secondary
    ),
    state = DSButton.State(),
    onClick = onClick
)
