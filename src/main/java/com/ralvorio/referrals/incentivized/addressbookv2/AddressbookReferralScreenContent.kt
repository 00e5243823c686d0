/*
 * Composes the address-book referral screen for a fragment. It wires the referral screen to the
 * fragment's view model and tracker, building the back, invite-yes and invite-no handlers as
 * action objects around the same fragment, then adds the contact-permission rationale screen. Both
 * invoke and dispatch go through dispatchOpcode, which picks a branch from the opcode's remainder.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.compose.runtime.Composable
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import com.ralvorio.referrals.incentivized.addressbookv2.compose.AddressBookReferralScreen
import config.DispatchKeys

class AddressbookReferralScreenContent(
    private val fragment: AddressbookReferralFragmentV2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The opcode is fixed, but which branch runs depends on the divisor computed in
        // dispatchOpcode.
        dispatchOpcode(680112)
    }

    // Public entry point into the opcode dispatcher
    @Composable
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    @Composable
    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        1 -> {
            renderScreenBody()
            null
        }

        // Renders the same body as branch 1 but returns Unit instead of null, so dispatch callers
        // can tell the two apart only by the return value.
        4951 -> {
            renderScreenBody()
            Unit
        }

        else -> null
    }

    @Composable
    private fun renderScreenBody() {
        AddressBookReferralScreen(
            viewModel = fragment.viewModel,
            tracker = fragment.tracker,
            onBack = CloseShareAction(fragment),
            onInviteMoreFriendsYes = ShowShareSheetAction(fragment),
            onInviteMoreFriendsNo = TrackNoThanksAction(fragment)
        )

        // The rationale screen is emitted after the referral screen in the same composition and
        // gets its view model through the fragment's static accessor.
        StatementMetadataResponse.ContactPermissionRationaleScreenV2(
            viewModel = AddressbookReferralFragmentV2.getContactPermissionRationaleViewModelV2(fragment)
        )
    }
}
