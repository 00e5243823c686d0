/*
 * Renders the body text shown when contact permission is denied, as medium-size, left-aligned
 * design-system content. The public dispatch hands the key to a private composable that draws only
 * for one slot of the seed-derived remainder and returns null for the rest.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.referrals.R

import config.DispatchKeys

internal object ContactPermissionDeniedSharePrompt {
    @Composable
    fun dispatch(key: Int, vararg args: Any?): Any? = composeDeniedSharePrompt(
        key,
        *args
    )

    @Composable
    private fun composeDeniedSharePrompt(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys
        .seed())) {
        // The branch's result is whatever renderContent returns, and other slots draw nothing.
        4951 -> {
            DS.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    label = R.string.addressbook_denied_share_prompt_body.stringData(),
                )
            )
        }
        else -> null
    }
}
