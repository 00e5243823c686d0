/*
 * Holds the values a timesheet upload input screen needs, and its companion object carries a
 * Compose screen that confirms an upgrade transfer. The screen is one scrolling column split into
 * two blocks. The upper block shows an animation, a title, a message with the transfer amount and,
 * only when a tip was given, a thank-you line. The lower block has a divider, the repayment
 * details and a done button. The caller passes in an LsUpgradeSuccessState and two callbacks,
 * which are only forwarded to the details view and the button.
 */
package com.ralvorio.fileupload.timesheet.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutMoneyValidatorUtils_Factory
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.data.File
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessState
import com.ralvorio.maxes.di.MaxesModule_ProvidesMaxDetailsConfigVarsFactory

/**
 * A data class, so equality and copy compare and replace all six fields. It holds the chosen
 * files, the name and pay-period start kept as plain text, flags for whether adding files and
 * submitting are enabled, and the action type.
 */
data class TimesheetUploadInputState(
    val files: List<File>,
    val fullName: String,
    val payPeriodStartDate: String,
    val addMoreEnabled: Boolean,
    val submitEnabled: Boolean,
    val action: TimesheetUploadInputActionType,
) {
    companion object {
        @JvmStatic
        @Composable
        fun UpgradeTransferSuccess(
            state: LsUpgradeSuccessState,
            onDetailsClicked: () -> Unit,
            onDoneClicked: () -> Unit
        ) {
            // The outer column fills the screen and scrolls vertically, so content taller than the
            // screen can still be reached.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The upper block carries weight(1f) and horizontal medium padding, and it holds
                // the animation and every message line.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = RalvorioTheme.dimens.paddingMedium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The factory lambda builds the Lottie view. The update lambda runs after the
                    // view is created, setting the animation resource and starting playback.
                    AndroidView(
                        factory = { context ->
                            LottieAnimationView(context).apply {
                                // Scaling both axes by 1.05 enlarges the drawn animation by 5%
                                // without changing the space the layout gives it.
                                scaleX = 1.05f
                                scaleY = 1.05f
                            }
                        },
                        update = {
                            it.setAnimation(MaxesModule_ProvidesMaxDetailsConfigVarsFactory.ls_confirm_fast)
                            it.playAnimation()
                        }
                    )
                    // The test tag lets UI tests find the title without matching its text.
                    RalvorioText(
                        text = stringResource(id = LbaTransferOutMoneyValidatorUtils_Factory.ls_upgrade_success_title),
                        style = RalvorioTypography.H0,
                        modifier = Modifier
                            .padding(top = RalvorioTheme.dimens.paddingXLarge)
                            .testTag("ConfirmationMessage")
                    )
                    // state.transferOutAmount is passed as the format argument of the string
                    // resource, so the amount appears inside the body sentence.
                    RalvorioText(
                        text = stringResource(id = LbaTransferOutMoneyValidatorUtils_Factory.ls_upgrade_success_body, state.transferOutAmount),
                        style = RalvorioTypography.BodyM,
                        modifier = Modifier
                            .padding(top = RalvorioTheme.dimens.paddingSmall)
                            .testTag("CashoutMessage")
                    )
                    // The tip line is shown only when tipCent is present and its value is not
                    // zero. A null tipCent or a value of 0 hides it, while a value of 150 shows
                    // it.
                    if (state.tipCent != null && state.tipCent.value != 0) {
                        RalvorioText(
                            text = stringResource(id = LbaTransferOutMoneyValidatorUtils_Factory.ls_upgrade_success_tip_body),
                            style = RalvorioTypography.BodyS,
                            modifier = Modifier
                                .padding(top = RalvorioTheme.dimens.paddingMedium)
                                .testTag("TipThanksMessage")
                        )
                    }
                }
                // The lower block has no weight, so it takes only the height its divider, details
                // and button need.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = RalvorioTheme.dimens.paddingMedium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A full-width, 1dp line in the tinted background colour separates the
                    // messages from the details.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = RalvorioTheme.colors.backgroundPrimaryTint
                    )
                    // The whole state and the details callback are handed on unchanged, so this
                    // screen never handles a details click itself.
                    CashOutConfirmationTextUseCase.RepaymentDetailsView(
                        state,
                        onDetailsClicked
                    )
                    // The button spans the full width, and each click calls onDoneClicked.
                    RalvorioButton(
                        text = stringResource(id = LbaTransferOutMoneyValidatorUtils_Factory.done),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = RalvorioTheme.dimens.paddingMedium)
                            .testTag("DoneButton"),
                        onClick = { onDoneClicked() }
                    )
                }
            }
        }
    }
}
