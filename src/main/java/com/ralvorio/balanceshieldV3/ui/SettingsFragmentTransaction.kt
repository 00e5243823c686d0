/*
 * Adds a BalanceShieldSettingFragment3 holding the given UI state under "ARG_BALANCE_SHIELD" into
 * R.id.container, as a function applied to a FragmentTransaction.
 */
package com.ralvorio.balanceshieldV3.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.balanceshield.R

class SettingsFragmentTransaction(private val balanceShieldSettings: BalanceShieldSettingsUiState) : (FragmentTransaction) -> Unit {

    /**
     * Creates the Shield Settings fragment transaction.
     */
    override fun invoke(transaction: FragmentTransaction) {
        val fragment: Fragment = BalanceShieldSettingFragment3()
        fragment.arguments = Bundle().apply {
            putParcelable("ARG_BALANCE_SHIELD", balanceShieldSettings)
        }
        // The tag lets the fragment be found later by tag.
        transaction.add(
            R.id.container,
            fragment,
            "BalanceShieldSettingFragment"
        )
    }
}
