/*
 * Exposes one top-level function that hands everything to
 * OtpParams.BalanceShieldSettingScreenContent and returns nothing of its own. It passes on the
 * settings UI state, the optional tip in cents, twelve callbacks, the heroWorksEnabled flag, the
 * composer and two change-flag words.
 */
package com.ralvorio.balanceshieldV3.compose

import androidx.compose.runtime.Composer

import com.ralvorio.data.authentication.usecases.otp.OtpParams
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState

// Forwards to the settings screen content hosted in OtpParams.
fun `access$BalanceShieldSettingScreenContent`(state: BalanceShieldSettingsUiState, tipAmountCents: Int?, ontTipSectionTapped: () -> Unit, onAlertSectionTapped: () -> Unit, onPaymentMethodSectionTapped: () -> Unit, onEditPaymentMethodPressed: () -> Unit, onPaymentMethodTermAndConditionsTapped: () -> Unit, onDeletePaymentMethodPressed: () -> Unit, heroWorksEnabled: Boolean, onHeroWorksInfoTapped: () -> Unit, onHeroWorksUpgradeTapped: () -> Unit, onRemoveProtectionTapped: (Any?) -> Unit, onShowRemoveProtectionDialog: (Any?) -> Unit, onDismissRemoveProtectionDialog: (Any?) -> Unit, onEditHomeAddress: (Any?, Any?) -> Unit, composer: Composer?, changed: Int, changed1: Int) {
    // Every argument passes through in the same order with no checks, so a null tipAmountCents or
    // composer reaches the callee unchanged, as do both change-flag words.
    OtpParams.BalanceShieldSettingScreenContent(state, tipAmountCents, ontTipSectionTapped, onAlertSectionTapped, onPaymentMethodSectionTapped, onEditPaymentMethodPressed, onPaymentMethodTermAndConditionsTapped, onDeletePaymentMethodPressed, heroWorksEnabled, onHeroWorksInfoTapped, onHeroWorksUpgradeTapped, onRemoveProtectionTapped, onShowRemoveProtectionDialog, onDismissRemoveProtectionDialog, onEditHomeAddress, composer, changed, changed1)
}
