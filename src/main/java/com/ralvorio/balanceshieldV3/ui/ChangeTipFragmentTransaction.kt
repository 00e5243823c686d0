/*
 * Turns a BalanceShieldSettings into a ShieldSettingsDataModel and adds a ShieldEnrollmentFragment
 * carrying it, as a function applied to a FragmentTransaction.
 */
package com.ralvorio.balanceshieldV3.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.balanceshieldV3.data.ShieldEnrollmentDataModel
import com.ralvorio.balanceshieldV3.data.ShieldSettingsDataModel
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.balanceshield.R

class ChangeTipFragmentTransaction(
    private val shieldSettingPayload: BalanceShieldSettings
) : (FragmentTransaction) -> Unit {

    /**
     * Creates the shield enrollment fragment transaction.
     */
    override fun invoke(transaction: FragmentTransaction) {
        val flowContext = ShieldEnrollmentDataModel.FlowContextEnum.BalanceShieldSettings
        // Arguments are positional, so their order must match the ShieldSettingsDataModel
        // constructor exactly.
        val shieldSettingsDataModel = ShieldSettingsDataModel(
            shieldSettingPayload.shieldEnabled,
            shieldSettingPayload.bankBalanceThresholdInCents,
            shieldSettingPayload.maxCashoutInCents,
            shieldSettingPayload.tipInCents,
            shieldSettingPayload.alertsEnabled,
            shieldSettingPayload.bankBalanceAlertThresholdInCents
        )
        val fragment: Fragment = ShieldEnrollmentFragment()
        // The fragment must read these same bundle keys; the flow context is always
        // BalanceShieldSettings here.
        fragment.arguments = Bundle().apply {
            putParcelable("shieldSettingsDataModel", shieldSettingsDataModel)
            putSerializable("FlowContextEnum", flowContext)
        }
        // add, not replace, keeps the settings fragment in the container beneath the enrollment
        // screen.
        transaction.add(
            R.id.container,
            fragment
        )
    }
}
