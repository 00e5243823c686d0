/*
 * Builds a debug screen that shows four cashout debug settings, each as an on/off switch plus a
 * two-option radio group, and writes user changes back to the same shared settings objects. In
 * onViewCreated every control is first set from the current setting and only then given a
 * listener. The integer passed to each listener (0 to 3) picks which setting it writes, and the
 * switch and radio group for one setting always share the same index.
 */
package com.ralvorio.cashout.debug

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragmentCashoutDebugBinding
import com.ralvorio.cashout.oneclickcashoutv3.DebugOccV3
import com.ralvorio.datacashout.cashoutfailure.CashoutFailureDebugConfig
import com.ralvorio.datacashout.rtp.DebugRtp
import com.ralvorio.ui.util.fragmentViewBinding

class CashoutDebugFragment : Fragment(R.layout.fragment_cashout_debug) {

    /**
     * View binding over the inflated layout; in this class it is only read inside onViewCreated,
     * after the view exists.
     */
    val binding by fragmentViewBinding { FragmentCashoutDebugBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.switch1.isChecked = CashoutFailureDebugConfig.overrideEnabled
        binding.switch1.setOnClickListener(DebugCheckboxListener(this, 0))

        when (CashoutFailureDebugConfig.cashoutFailureVariant) {
            CashoutFailureDebugConfig.CashoutFailureVariants.VARIANT -> binding.radioButton5.isChecked =
                true
            CashoutFailureDebugConfig.CashoutFailureVariants.CONTROL -> binding.radioButton4.isChecked =
                true
        }
        // The radio button is checked before this listener is attached, because RadioGroup reports
        // programmatic checks too and would otherwise write the same value straight back into the
        // setting.
        binding.radioGroup1.setOnCheckedChangeListener(DebugVariantCheckListener(0))

        binding.switch4.isChecked = CashoutFailureDebugConfig.secondaryOverrideEnabled
        binding.switch4.setOnClickListener(DebugCheckboxListener(this, 1))

        when (CashoutFailureDebugConfig.activationResponseOverride) {
            CashoutFailureDebugConfig.ActivationResponseOverrideVariants.TABAPAY_FALSE -> binding.radioButton8.isChecked =
                true
            CashoutFailureDebugConfig.ActivationResponseOverrideVariants.ACTIVATION_FAILURE -> binding.radioButton1.isChecked =
                true
        }
        binding.radioGroup4.setOnCheckedChangeListener(DebugVariantCheckListener(1))

        binding.switch2.isChecked = DebugOccV3.debugEnabled
        binding.switch2.setOnClickListener(DebugCheckboxListener(this, 2))

        when (DebugOccV3.variant) {
            DebugOccV3.Occ3Variants.VARIANT -> binding.radioButton3.isChecked = true
            DebugOccV3.Occ3Variants.CONTROL -> binding.radioButton2.isChecked = true
        }
        binding.radioGroup2.setOnCheckedChangeListener(DebugVariantCheckListener(2))

        binding.switch3.isChecked = DebugRtp.enabled
        binding.switch3.setOnClickListener(DebugCheckboxListener(this, 3))

        when (DebugRtp.variant) {
            DebugRtp.RtpVariants.VARIANT -> binding.radioButton7.isChecked = true
            DebugRtp.RtpVariants.CONTROL -> binding.radioButton6.isChecked = true
        }
        binding.radioGroup3.setOnCheckedChangeListener(DebugVariantCheckListener(3))
    }
}
