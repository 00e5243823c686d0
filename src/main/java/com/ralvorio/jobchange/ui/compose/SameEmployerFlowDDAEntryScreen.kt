/*
 * Shows a stateless question screen in the same-employer flow where the user picks one of four
 * answers. The public SameEmployerFlowDDAEntryScreen only forwards its five callbacks to the
 * private content. That content lays out a back header, a title and a vertical button group. Each
 * answer button is paired with exactly one callback, and the list order sets the on-screen order.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader
import com.ralvorio.jobchange.ui.compose.shared.SelectButton

/**
 * Holds no state and reads no view model, so the caller decides what every click does, including
 * any navigation.
 */
@Composable
fun SameEmployerFlowDDAEntryScreen(
    onBackIconClicked: () -> Unit,
    onStoppedSendingPaycheckClicked: () -> Unit,
    onMissingLastPaydayBtnClicked: () -> Unit,
    onGotPaidViaCheckBtnClicked: () -> Unit,
    onGotPayNormallyBtnClicked: () -> Unit
) {
    SameEmployerFlowDDAEntryContent(
        onBackIconClicked = onBackIconClicked,
        onStoppedSendingPaycheckClicked = onStoppedSendingPaycheckClicked,
        onMissingLastPaydayBtnClicked = onMissingLastPaydayBtnClicked,
        onGotPaidViaCheckBtnClicked = onGotPaidViaCheckBtnClicked,
        onGotPayNormallyBtnClicked = onGotPayNormallyBtnClicked
    )
}

/**
 * Every click is reported straight to the caller, and nothing here records which answer was
 * chosen.
 */
@Composable
private fun SameEmployerFlowDDAEntryContent(
    onBackIconClicked: () -> Unit,
    onStoppedSendingPaycheckClicked: () -> Unit,
    onMissingLastPaydayBtnClicked: () -> Unit,
    onGotPaidViaCheckBtnClicked: () -> Unit,
    onGotPayNormallyBtnClicked: () -> Unit
) {
    // The background uses the design-system primary background color, resolved during composition.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.resolve())
    ) {
        // The header is given only the back action, with no title.
        ScreenHeader(
            onBackIconClicked = onBackIconClicked
        )
        // A small gap sits below the header and a medium gap between the title and the answers.
        Spacer(modifier = Modifier.height(DS.spacing.gap.small))

        // The title is passed as a resource reference with resourceData rather than resolved here
        // with stringResource.
        DS.ContentV2(properties = DSContentV2.Properties(
                label = resourceData(R.string.verificationFallback_SameEmployee_mainHeader),
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left
            ),
            modifier = Modifier.padding(
                horizontal = DS.spacing.gap.xl
            )
        )
        Spacer(
            modifier = Modifier.height(
                height = DS.spacing.gap.medium
            )
        )
        // Four SelectButton entries in fixed order, each built from a label resource and its
        // callback. The first calls onStoppedSendingPaycheckClicked and the third calls
        // onGotPaidViaCheckBtnClicked, so reordering or relabelling must keep each resource paired
        // with its intended callback. The large gap pads every side.
        DS.ButtonGroup(properties = DSButtonGroup.Properties(
                buttons = listOf(
                    SelectButton(
                        labelRes = R.string.verificationFallback_SameEmployee_answer_missedPayment,
                        onClickAction = onStoppedSendingPaycheckClicked
                    ),
                    SelectButton(
                        labelRes = R.string.verificationFallback_SameEmployee_answer_lateOrMissingPayroll,
                        onClickAction = onMissingLastPaydayBtnClicked
                    ),
                    SelectButton(
                        labelRes = R.string.verificationFallback_SameEmployee_answer_issueWithPayStub,
                        onClickAction = onGotPaidViaCheckBtnClicked
                    ),
                    SelectButton(
                        labelRes = R.string.verificationFallback_SameEmployee_answer_gettingPaidAsUsual,
                        onClickAction = onGotPayNormallyBtnClicked
                    )
                ),
                vertical = true,
                stretched = false
            ),
            modifier = Modifier.padding(DS.spacing.gap.large)
        )
    }
}
