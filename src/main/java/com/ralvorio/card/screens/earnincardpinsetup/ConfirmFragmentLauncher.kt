/*
 * Runnable that, when run, shows the PIN confirm fragment in the given activity through a
 * transaction built by PinSetUpFragmentTransaction.InputTransition.
 */
package com.ralvorio.card.screens.earnincardpinsetup

import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinConfirmFragment
import com.ralvorio.ui.util.extensions.transact

class ConfirmFragmentLauncher(val activity: RalvoRioCardPinSetUpActivity) : Runnable {
    override fun run() {
        // The tag is the confirm fragment's simple class name, and each run creates a new confirm
        // fragment instance.
        activity.transact(
            tag = RalvoRioCardPinConfirmFragment::class.simpleName,
            block = PinSetUpFragmentTransaction
                .InputTransition(
                    activity,
                    RalvoRioCardPinConfirmFragment.newInstance()
                )
        )
    }
}
