/*
 * Wraps the referral screen content in a themed surface for the same fragment, forming the middle
 * layer between the design-system theme and the screen content. invoke and dispatch share
 * dispatchOpcode, whose two rendering branches differ only in returning null or Unit.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.compose.runtime.Composable
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import config.DispatchKeys

class AddressbookReferralSurfaceContent(
    private val fragment: AddressbookReferralFragmentV2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The body is rendered only if this opcode's remainder lands on branch 1 or 4951.
        dispatchOpcode(258271)
    }

    // Public entry point into the opcode dispatcher
    @Composable
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    @Composable
    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        1 -> {
            renderThemedSurfaceBody()
            null
        }

        4951 -> {
            renderThemedSurfaceBody()
            Unit
        }

        else -> null
    }

    @Composable
    private fun renderThemedSurfaceBody() {
        // A new screen-content object for the fragment is built each time this body composes.
        BankConnectionInput.ThemedSurface(
            content = AddressbookReferralScreenContent(fragment)
        )
    }
}
