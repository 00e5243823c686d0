/*
 * Declares what a host of the PIN setup flow must provide: a way to start the flow with a token,
 * three flags and an input model, a completion callback, and a container id. It also handles
 * callbacks from the PIN input screen, the setup success screen and the bottom sheet.
 */
package com.ralvorio.card.screens.flows.setpin

import com.ralvorio.card.screens.atmpinsuccess.views.CardPinSetupSuccessFragment
import com.ralvorio.card.screens.pininput.CardPinInputModel
import com.ralvorio.card.screens.pininput.views.CardPinInputFragment
import com.ralvorio.core.design.widgets.RalvorioBottomSheet

interface SetPinFlow : CardPinInputFragment.Listener, CardPinSetupSuccessFragment.Listener,
    RalvorioBottomSheet.Listener {

    fun startSetPinFlow(
        token: String,
        isResetPin: Boolean,
        isReplacementCard: Boolean,
        isActivatingCard: Boolean,
        cardPinInputModel: CardPinInputModel
    )

    fun onSetPinComplete()

    val containerId: Int
}
