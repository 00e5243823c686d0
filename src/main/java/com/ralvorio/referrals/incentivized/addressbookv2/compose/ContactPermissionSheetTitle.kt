/*
 * Renders the address book invite title as a label on the DS instance the caller passes, when the
 * key hits the title slot. Other slots return null.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R

import config.DispatchKeys

internal object ContactPermissionSheetTitle {
    @Composable
    fun dispatch(key: Int, vararg args: Any?): Any? = composeSheetTitle(
        key,
        *args
    )

    @Composable
    private fun composeSheetTitle(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys
        .seed())) {
        4952 -> {
            // The first vararg must be a DS. An empty args array throws
            // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
            val ds = args[0] as DS
            ds.Label(
                properties = DSLabel.Properties(
                    stringData = R.string.address_book_invite_title.stringData(),
                ),
            )
        }
        else -> null
    }
}
