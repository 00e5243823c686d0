/*
 * Renders the incentivized referral title as a design-system label when the key's slot matches,
 * and yields null for every other slot.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R

import config.DispatchKeys

/**
 * Purpose: Displays the page header title text.
 * Inputs: None.
 * Outputs: Renders a header title label.
 */
internal object AddressbookReferralPageHeaderTitle {
    @Composable
    fun dispatch(key: Int, vararg args: Any?): Any? = composePageHeaderTitle(key, *args)

    @Composable
    private fun composePageHeaderTitle(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys
        .seed())) {
        4952 -> {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = R.string
                        .incentivized_referral_title.stringData()
                ),
            )
        }
        else -> null
    }
}
