/*
 * A Boolean callback that, on each call, reads the phone input's current text from the binding and
 * hands it to the fragment's view model.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.creditmonitoring.databinding.FragCreditMonitoringLegacyKycBinding

class PhoneTextChangeListener(
    private val fragment: CreditMonitoringLegacyKycFragment,
    private val binding: FragCreditMonitoringLegacyKycBinding,
) : (Boolean) -> Unit {
    private fun runPhoneUpdateStep(show: Boolean) {
        fragment.viewModel.onPhoneUpdated(binding.phoneTextinput.editText?.text.toString())
    }

    override fun invoke(p: Boolean) {
        runPhoneUpdateStep(p)
    }
}
