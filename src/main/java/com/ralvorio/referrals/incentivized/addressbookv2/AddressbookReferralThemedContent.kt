/*
 * Forms the outermost layer of the referral UI by applying the design-system theme around a
 * surface-content object for the same fragment, so the chain runs theme, then surface, then
 * screen. dispatchOpcode renders this body for remainders 1 or 4951 and otherwise returns null.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import config.DispatchKeys

class AddressbookReferralThemedContent(
    private val fragment: AddressbookReferralFragmentV2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dispatchOpcode(671503)
    }

    // Public entry point into the opcode dispatcher
    @Composable
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    @Composable
    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        1 -> {
            renderThemeBody()
            null
        }

        4951 -> {
            renderThemeBody()
            Unit
        }

        else -> null
    }

    @Composable
    private fun renderThemeBody() {
        DS.DesignSystemTheme(
            content = AddressbookReferralSurfaceContent(fragment)
        )
    }
}
