/*
 * Writes the radio choice made on the debug screen into one of four shared debug settings, picking
 * the setting by groupIndex and the value by the checked button id.
 */
package com.ralvorio.cashout.debug

import android.widget.RadioGroup

import com.ralvorio.cashout.R
import com.ralvorio.cashout.oneclickcashoutv3.DebugOccV3
import com.ralvorio.datacashout.cashoutfailure.CashoutFailureDebugConfig
import com.ralvorio.datacashout.rtp.DebugRtp

// groupIndex picks which debug setting the checked radio button updates
class DebugVariantCheckListener(val groupIndex: Int) : RadioGroup.OnCheckedChangeListener {

    /**
     * Ids that match no branch, such as -1 when a group's selection is cleared, change nothing,
     * and group is not used. Example: groupIndex 2 with radioButton3 checked sets
     * DebugOccV3.variant to VARIANT.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (groupIndex) {
            0 -> when (checkedId) {
                R.id.radioButton5 -> CashoutFailureDebugConfig.cashoutFailureVariant =
                    CashoutFailureDebugConfig.CashoutFailureVariants.VARIANT
                R.id.radioButton4 -> CashoutFailureDebugConfig.cashoutFailureVariant =
                    CashoutFailureDebugConfig.CashoutFailureVariants.CONTROL
            }
            1 -> when (checkedId) {
                R.id.radioButton8 -> CashoutFailureDebugConfig.activationResponseOverride =
                    CashoutFailureDebugConfig.ActivationResponseOverrideVariants.TABAPAY_FALSE
                R.id.radioButton1 -> CashoutFailureDebugConfig.activationResponseOverride =
                    CashoutFailureDebugConfig.ActivationResponseOverrideVariants.ACTIVATION_FAILURE
            }
            2 -> when (checkedId) {
                R.id.radioButton3 -> DebugOccV3.variant =
                    DebugOccV3.Occ3Variants.VARIANT
                R.id.radioButton2 -> DebugOccV3.variant =
                    DebugOccV3.Occ3Variants.CONTROL
            }
            else -> when (checkedId) {
                // The else branch handles index 3 and also any other index, so an out-of-range
                // index still writes only the RTP variant, and only for radioButton7 or
                // radioButton6.
                R.id.radioButton7 -> DebugRtp.variant =
                    DebugRtp.RtpVariants.VARIANT
                R.id.radioButton6 -> DebugRtp.variant =
                    DebugRtp.RtpVariants.CONTROL
            }
        }
    }
}
