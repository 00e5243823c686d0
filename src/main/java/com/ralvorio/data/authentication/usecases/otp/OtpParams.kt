/*
 * Holds a one-time code string and, in its companion, a composable that draws a balance-shield
 * settings screen: a header, a balance-alert toggle with threshold amount, an auto-transfer toggle
 * with an optional banner, a footer done button, and two bottom sheets. Toggle states, threshold,
 * banner and confirmation-sheet visibility live in local remembered state. Every save path builds
 * a copy of the incoming settings from that local state. Done with auto-transfer off saves at once
 * through doneBtnClick. Done with auto-transfer on first opens a confirmation sheet whose confirm
 * button saves.
 */
package com.ralvorio.data.authentication.usecases.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.cashout.lspass.unenroll.LSPassUnEnrollmentUseCaseImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.data.balanceshield.model.BannerUiState
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.rememberToggleState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.balanceshieldV3.compose.BalanceShieldAlertView3
import com.ralvorio.balanceshieldV3.compose.BalanceShieldAutoTransferView3
import com.ralvorio.balanceshieldV3.compose.BalanceShieldBottomSheetView3
import com.ralvorio.balanceshieldV3.compose.BalanceShieldHeaderView
import com.ralvorio.balanceshieldV3.compose.BalanceShieldStayEnrolledBottomSheet

/**
 * Equality, hashing and copy for the one-time code come from it being a data class; the nested
 * composable uses none of them.
 */
data class OtpParams(val otp: String) {
    companion object {
        @JvmStatic
        @Composable
        fun BalanceShieldSettingScreenContent(
            balanceShieldSettingsUiState: BalanceShieldSettingsUiState,
            tipAmountCents: Int?,
            closeIconClick: () -> Unit,
            supportIconClick: () -> Unit,
            onEditTipButtonClick: () -> Unit,
            onHyperLinkTextClicked: () -> Unit,
            onLearnMoreClicked: () -> Unit,
            onBannerCloseClicked: () -> Unit,
            isStayEnrolledSheetVisible: Boolean,
            onStayEnrolledCloseClicked: () -> Unit,
            onStayEnrolledSecondaryButtonClicked: () -> Unit,
            doneBtnClick: (settings: BalanceShieldSettings) -> Unit,
            stayEnrolledCtaClicked: (settings: BalanceShieldSettings) -> Unit,
            autoTransferToggleCallback: (autoTransferEnabled: Boolean) -> Unit,
            balanceAlertToggleCallback: (balanceAlertEnabled: Boolean, tipAmountDollar: Float) -> Unit
        ) {
            // The toggles start from the settings' alertsEnabled and shieldEnabled flags.
            val balanceShieldSettings = balanceShieldSettingsUiState.balanceShieldSettings
            var balanceAlertToggleState by DS.rememberToggleState(
                DSToggleSwitch.State(balanceShieldSettings.alertsEnabled)
            )
            var autoTransferToggleState by DS.rememberToggleState(
                DSToggleSwitch.State(
                    balanceShieldSettings.shieldEnabled
                )
            )
            // A keyless remember keeps this value after the first composition, so a later change
            // to the incoming threshold does not reset it. A null threshold starts as 0 cents.
            var balanceAlertAmountCents by remember {
                mutableStateOf(
                    balanceShieldSettings.bankBalanceAlertThresholdInCents ?: 0
                )
            }

            // The banner is copied into local state so its close action can hide it at once by
            // setting null, without waiting for the caller to send a new ui state.
            var bannerUiState by remember {
                mutableStateOf<BannerUiState?>(balanceShieldSettingsUiState.bannerUiState)
            }

            // The confirmation sheet starts hidden and is opened only by the done button.
            var bottomSheetState by DS.rememberSheetState(
                DSSheet.State(false)
            )
            // auto-transfer is switched on only while a tip amount is set
            val tipAmountDollar: Float = if (tipAmountCents == null) {
                // This assignment runs on every recomposition, so the auto-transfer toggle is set
                // again from tipAmountCents each time. With no tip it is forced off and the dollar
                // amount is 0.
                autoTransferToggleState = autoTransferToggleState.copy(
                    toggleState = false
                )
                0f
            } else {
                autoTransferToggleState = autoTransferToggleState.copy(
                    toggleState = true
                )
                // Cents become dollars as a Float, for example 250 cents gives 2.5f.
                tipAmountCents / 100f
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BalanceShieldHeaderView(closeIconClick, supportIconClick)

                // The alert view receives the toggle state, the threshold, a setter for the
                // threshold, and a toggle handler.
                BalanceShieldAlertView3(balanceAlertToggleState,
                    balanceAlertAmountCents,
                    { balanceAlertAmountCents = it },
                    { toggleState ->
                        balanceAlertToggleState =
                            balanceAlertToggleState.copy(toggleState = toggleState)
                        // The local toggle is updated before the caller is told, and the caller
                        // also receives the current tip in dollars.
                        balanceAlertToggleCallback(
                            toggleState,
                            tipAmountDollar
                        )
                    })
                // The auto-transfer view receives the local banner state, so a closed banner
                // disappears here.
                BalanceShieldAutoTransferView3(autoTransferToggleState,
                    bannerUiState,
                    { toggleState ->
                        autoTransferToggleState =
                            autoTransferToggleState.copy(toggleState = toggleState)

                        // The caller hears of the change only after local state holds the new
                        // value.
                        autoTransferToggleCallback(toggleState)
                    },
                    tipAmountDollar,
                    balanceShieldSettings.lightningSpeedDescriptionText,
                    onEditTipButtonClick,
                    onLearnMoreClicked,
                    {
                        // The caller is notified first, then the banner is cleared locally.
                        onBannerCloseClicked()
                        bannerUiState = null
                    })
                // A weight of 1 takes up the Column's remaining height and pushes the done button
                // to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                LSPassUnEnrollmentUseCaseImpl.FooterDoneButtonView({
                    // With auto-transfer on, saving waits for the confirmation sheet. The settings
                    // are saved only from that sheet's confirm action.
                    if (autoTransferToggleState.toggleState) {
                        //show confirm balance shield changes bottom sheet
                        bottomSheetState = DSSheet.State(true)
                    } else {
                        // The first three arguments fill BalanceShieldSettings' constructor
                        // parameters by declared position. A null tip is saved as 0 and the
                        // threshold comes from local state.
                        val updatedBalanceShieldSettings = balanceShieldSettings.copy(
                            balanceAlertToggleState.toggleState,
                            autoTransferToggleState.toggleState,
                            tipAmountCents ?: 0,
                            bankBalanceAlertThresholdInCents = balanceAlertAmountCents
                        )
                        doneBtnClick(
                            updatedBalanceShieldSettings
                        )

                    }
                })
            }

            // Unlike the confirmation sheet, this sheet's visibility is set only by the
            // isStayEnrolledSheetVisible parameter and rebuilt on each recomposition.
            val stayEnrolledBottomSheetUiState =
                balanceShieldSettingsUiState.stayEnrolledBottomSheetUiState
            BalanceShieldStayEnrolledBottomSheet(
                DSSheet.State(isStayEnrolledSheetVisible),
                stayEnrolledBottomSheetUiState,
                {
                    // The settings are built the same way as on the done path, but they go to
                    // stayEnrolledCtaClicked instead of doneBtnClick.
                    val updatedBalanceShieldSettings = balanceShieldSettings.copy(
                        balanceAlertToggleState.toggleState,
                        autoTransferToggleState.toggleState,
                        tipAmountCents ?: 0,
                        bankBalanceAlertThresholdInCents = balanceAlertAmountCents
                    )
                    stayEnrolledCtaClicked(updatedBalanceShieldSettings)
                },
                { onStayEnrolledSecondaryButtonClicked() },
                { onStayEnrolledCloseClicked() },
                { onHyperLinkTextClicked() }
            )


            val balanceShieldConfirmationUiState =
                balanceShieldSettingsUiState.balanceShieldConfirmationUiState
            // The sheet is shown the tip as Cents, with a null tip shown as 0. Its dismiss action
            // only hides the sheet and saves nothing.
            BalanceShieldBottomSheetView3(
                bottomSheetState,
                balanceShieldConfirmationUiState,
                Cents(tipAmountCents ?: 0),
                {
                    // The sheet is hidden before the save callback runs.
                    bottomSheetState = DSSheet.State(false)
                    val updatedBalanceShieldSettings = balanceShieldSettings.copy(
                        balanceAlertToggleState.toggleState,
                        autoTransferToggleState.toggleState,
                        tipAmountCents ?: 0,
                        bankBalanceAlertThresholdInCents = balanceAlertAmountCents
                    )
                    doneBtnClick(updatedBalanceShieldSettings)
                },
                { bottomSheetState = DSSheet.State(false) },
                onEditTipButtonClick,
                onHyperLinkTextClicked
            )
        }
    }
}
