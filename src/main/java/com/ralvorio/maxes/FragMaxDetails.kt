/*
 * Declares the callbacks a host implements to receive subfactor actions, balance-shield clicks and
 * flow-position changes.
 */
package com.ralvorio.maxes

import com.ralvorio.network.nativeapi.model.MaxSubfactor

class FragMaxDetails {

    interface ActionListener {
        fun onMaxSubfactorActionTaken(selectedMaxSubfactorAction: MaxSubfactor.SubfactorAction)
        fun onBalanceShieldClicked()
        fun onScreensControllerPositionChange(increasePositionInFlow: Boolean)
    }

}
