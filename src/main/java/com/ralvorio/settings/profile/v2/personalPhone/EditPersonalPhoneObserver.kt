/*
 * Adapts one function object to two roles for the phone-edit screen, chosen by mode. As a factory
 * hook it reads the required phone and primary flag from the fragment's arguments and hands them,
 * with the SavedStateHandle, to the injected factory, returning the view model. As an event
 * handler it drives the fragment's loading overlay, toasts, terms page and field state. It also
 * forwards a successful code send to whichever host implements the fragment's ActionListener.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.settings.R
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.browseemployer.models.AHGlobals

/**
 * Callback for [EditPersonalPhoneFragment]: mode 0 builds the view model from a [SavedStateHandle],
 * any other mode handles a [PersonalPhoneEditEvent].
 */
class EditPersonalPhoneObserver(
    val fragment: EditPersonalPhoneFragment,
    val mode: Int
) : (Any?) -> Any {

    /**
     * The runtime type of value depends on mode, and the unchecked as casts throw
     * ClassCastException if a caller pairs the wrong mode and value.
     */
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                val savedStateHandle = value as SavedStateHandle
                val factory = fragment.internalInjector.getPersonalPhoneEditViewModelFactory()
                // A missing or non-String argument fails fast with RalvorioException rather than
                // building the view model with a default.
                val phone = fragment.arguments?.get("personal_phone") as? String
                    ?: throw RalvorioException("Unable to get personal_phone from bundle argument")
                val isPrimary = fragment.arguments?.get("is_primary") as? Boolean
                    ?: throw RalvorioException("Unable to get is_primary from bundle argument")
                return factory.create(phone, isPrimary, savedStateHandle)
            }
            else -> {
                val event = value as PersonalPhoneEditEvent
                when (event) {
                    is PersonalPhoneEditEvent.SendingVerificationCode -> {
                        fragment.showLoading()
                    }
                    is PersonalPhoneEditEvent.ErrorSendingVerificationCode -> {
                        // This hideLoading pairs with the showLoading from
                        // SendingVerificationCode, so both send outcomes clear the overlay.
                        fragment.showFragmentToast(event.errorMessage.getString(fragment.requireContext()))
                        fragment.hideLoading()
                    }
                    is PersonalPhoneEditEvent.VerificationCodeSent -> {
                        // Builds a top-positioned blue toast carrying the success message from the
                        // event.
                        DynamicToast(
                            activity = fragment.requireActivity(),
                            message = event.successMessage.getString(fragment.requireContext()),
                            imageResource = R.drawable.ic_toast_everburst_triple_dots,
                            backgroundColor = R.color.blue_toast_background,
                            textColor = R.color.blue_10_alpha,
                            toastPosition = DynamicToast.ToastPosition.TOP
                        )

                        // The activity is checked before the parent fragment for the listener; if
                        // neither implements it, the ?. call skips the handoff of phone,
                        // confirmationId, primary flag and SMS opt-in.
                        fragment.hideLoading()

                        (fragment.activity as? EditPersonalPhoneFragment.ActionListener
                            ?: fragment.parentFragment as? EditPersonalPhoneFragment.ActionListener)
                            ?.onContactConfirmed(event.phone, event.confirmationId, event.isPrimary, event.optInSMSAds)
                    }
                    is PersonalPhoneEditEvent.ShowTermsAndConditions -> {
                        // Opens the privacy and terms address in a custom tab attached to the host
                        // activity.
                        CustomTabsLauncher.launch(AHGlobals.privacyAndTerms, fragment.requireActivity())
                    }
                    is PersonalPhoneEditEvent.ValidatingPhone -> {
                        // While the phone is validated, the field shows a loading state, submit is
                        // disabled and the SMS compliance block is hidden.
                        fragment.binding.phoneLayout.setLoading(isLoading = true)
                        fragment.binding.submitButton.isEnabled = false
                        fragment.setSmsComplianceVisible(false)
                    }
                }
                // Unit satisfies the (Any?) -> Any signature for every non-factory mode.
                return Unit
            }
        }
    }
}
