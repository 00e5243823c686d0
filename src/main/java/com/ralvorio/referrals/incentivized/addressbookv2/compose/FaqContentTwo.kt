/*
 * Renders the second FAQ answer text as design-system content for the matching slot. Every other
 * slot returns null and draws nothing.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.referrals.R

import config.DispatchKeys

internal object FaqContentTwo {
    @Composable
    fun dispatch(key: Int, vararg args: Any?): Any? = composeFaqContentTwo(
        key,
        *args
    )

    @Composable
    private fun composeFaqContentTwo(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys
        .seed())) {
        4951 -> {
            DS.renderContent(
                properties = DSContent.Properties(
                    label = R.string
                        .faq_content_2
                        .stringData(),
                ),
            )
        }
        else -> null
    }
}
