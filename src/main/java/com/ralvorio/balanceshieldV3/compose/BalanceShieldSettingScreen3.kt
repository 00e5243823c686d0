package com.ralvorio.balanceshieldV3.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3
import com.ralvorio.data.authentication.usecases.otp.OtpParams
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState

/**
 * The V3 settings screen as BalanceShieldSettingFragment3 calls it, written from that caller: it
 * draws BalanceShieldSettingScreenContent with the view model's tip and stay-enrolled sheet state;
 * done saves through the view model, the sheet's primary action stays enrolled through it, and the
 * sheet's close and secondary actions hide the sheet.
 */
@Composable
fun BalanceShieldSettingScreen(
    viewModel: BalanceShieldSettingViewModel3,
    balanceShieldSettingsUiState: BalanceShieldSettingsUiState,
    onCloseButtonClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onAutoTransferToggled: (Boolean) -> Unit,
    onEditTipClicked: () -> Unit,
    onEftTermsClicked: () -> Unit,
) {
    val tipAmountCents by viewModel.tipAmountCents.observeAsState(
        balanceShieldSettingsUiState.balanceShieldSettings.tipInCents.takeIf {
            balanceShieldSettingsUiState.balanceShieldSettings.shieldEnabled
        }
    )
    val isStayEnrolledSheetVisible by viewModel.isStayEnrolledSheetVisible.collectAsState()
    var stayEnrolledSheetHidden by remember(isStayEnrolledSheetVisible) { mutableStateOf(false) }
    OtpParams.BalanceShieldSettingScreenContent(
        balanceShieldSettingsUiState,
        tipAmountCents,
        onCloseButtonClicked,
        onLearnMoreClicked,
        onEditTipClicked,
        onEftTermsClicked,
        onLearnMoreClicked,
        {},
        isStayEnrolledSheetVisible && !stayEnrolledSheetHidden,
        { stayEnrolledSheetHidden = true },
        { stayEnrolledSheetHidden = true },
        viewModel::updateBalanceShieldData,
        viewModel::onStayEnrolledCtaClicked,
        onAutoTransferToggled,
        { _, _ -> },
    )
}
