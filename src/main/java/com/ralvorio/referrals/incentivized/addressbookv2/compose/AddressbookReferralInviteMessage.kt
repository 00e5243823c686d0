/*
 * Renders the referral invite message as design-system content when a key selects it. dispatch
 * forwards to a private composable that maps the key to a slot, renders only for the matching slot
 * and returns null for any other.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.models.ReferralInviteAnotherDataModel

import config.DispatchKeys

/**
 * Purpose: Displays the referral invite message.
 * Inputs:
 * - Message taken from ReferralInviteAnotherDataModel.
 * Outputs: Renders the message body.
 */
internal object AddressbookReferralInviteMessage {
    @Composable
    fun dispatch(key: Int, vararg args: Any?): Any? = composeInviteMessage(key, *args)

    @Composable
    private fun composeInviteMessage(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.seed())) {
        4951 -> {
            DS.renderContent(
                properties = DSContent.Properties(
                    label = ReferralInviteAnotherDataModel.message.stringData(),
                ),
            )
        }
        else -> null
    }
}
