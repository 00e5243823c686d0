/*
 * Carries Balance Shield settings, with amounts in cents, as a Parcelable value built either from
 * defaults or from the server's controller data plus an entry point supplied by the caller.
 */
package com.ralvorio.balanceshieldV3.data

import android.os.Parcelable

import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShieldSettingsDataModel(
    val shieldEnabled: Boolean = false,
    val shieldBankBalanceThresholdInCents: Int = 0,
    val shieldMaxCashOutInCents: Int = 0,
    val shieldTipInCents: Int = 0,
    val alertsEnabled: Boolean = false,
    val bankBalanceAlertThresholdInCents: Int? = null,
    val entryPoint: String? = null,
) : Parcelable {

    /**
     * Copies each server field straight across, except that a null alertsEnabled becomes false; a
     * null alert threshold stays null, and entryPoint comes only from the argument.
     */
    constructor(controllerData: BalanceShieldSettingsControllerData, entryPoint: String?) : this(
        shieldEnabled = controllerData.enabled,
        shieldBankBalanceThresholdInCents = controllerData.bankBalanceThresholdInCents,
        shieldMaxCashOutInCents = controllerData.maxCashOutInCents,
        shieldTipInCents = controllerData.tipInCents,
        alertsEnabled = controllerData.alertsEnabled ?: false,
        bankBalanceAlertThresholdInCents = controllerData.bankBalanceAlertThresholdInCents,
        entryPoint = entryPoint,
    )
}
