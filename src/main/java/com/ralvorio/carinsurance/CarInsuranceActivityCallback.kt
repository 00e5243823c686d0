package com.ralvorio.carinsurance

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.carinsurance.di.getInjector

/**
 * Callbacks used by [CarInsuranceActivity]; [callbackType] selects which one runs.
 */
class CarInsuranceActivityCallback(
    val activity: CarInsuranceActivity,
    val callbackType: Int,
) : (Any?) -> Any? {

    /**
     * The type of arg depends on callbackType. A mismatched argument throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        // Any callbackType other than 0 or 1 is handled as a zip code input change.
        when (callbackType) {
            0 -> {
                // Zip code submitted
                val zipCode = arg as String
                activity.viewModel.onSubmitZipCode(zipCode)
                return Unit
            }

            1 -> {
                // View model creation with the campaign from the launching intent
                val savedStateHandle = arg as SavedStateHandle
                // A missing intent, missing extras or missing key falls back to the DeepLink
                // campaign.
                val campaignName = activity.intent?.extras?.getString("campaignName")
                    ?: CarInsuranceCampaign.DeepLink.value
                return activity.getInjector().carInsuranceViewModelFactory
                    .create(savedStateHandle, campaignName)
            }

            else -> {
                // Zip code input changed: keep at most five digits
                val zipCodeInput = arg as String
                val state = activity.viewModel.mutableState
                // Input is ignored unless the zip code page is showing.
                if (state.value is CarInsuranceState.ZipCodePage) {
                    // For example, "12-3456" becomes "12345".
                    val digits = zipCodeInput.filter { it.isDigit() }.take(5)
                    state.value = CarInsuranceState.ZipCodePage(digits)
                }
                return Unit
            }
        }
    }
}
