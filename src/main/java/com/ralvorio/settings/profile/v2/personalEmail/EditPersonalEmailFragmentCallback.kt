/*
 * Routes three untyped callbacks of the personal-email edit screen by a fixed index. Index 0
 * renders a PersonalEmailEditViewState onto the fragment binding, and index 1 reacts to a
 * PersonalEmailEditEvent with loading, toasts and an ActionListener hand-off. Any other index
 * builds the view model from a SavedStateHandle plus the fragment arguments. Each branch casts its
 * argument, so pairing an index with the wrong argument type throws ClassCastException.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.settings.R
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.settings.profile.v2.personalEmail.EditPersonalEmailFragment.ActionListener
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Each instance is bound to one index for its whole life and keeps the fragment it writes to.
 */
class EditPersonalEmailFragmentCallback internal constructor(
    private val fragment   : EditPersonalEmailFragment,
    private val index      : Int
) : Function1<Any?, Any?> {
    // index selects which of the fragment's callbacks this instance handles
    override fun invoke(argument: Any?) = when (index) {
        0    -> argument.collectViewState()
        1    -> argument.navigate()
        else -> argument.applyViewModelFactory()
    }

    private fun Any?.collectViewState() {
        // The cast smart-casts the receiver for the when below and throws if anything other than
        // this state type arrives.
        this as PersonalEmailEditViewState

        when (this) {
            PersonalEmailEditViewState.Initial -> fragment.binding.submitButton.isEnabled = false
            is PersonalEmailEditViewState.InvalidEmail -> {
                // errorMessage is resolved against the fragment context; requireContext throws if
                // the fragment is detached when the state arrives.
                fragment.binding.emailLayout.error = errorMessage.getString(fragment.requireContext())
                fragment.binding.submitButton.isEnabled = false
            }

            is PersonalEmailEditViewState.ValidEmail -> {
                // A valid email only marks the layout valid; whether submit is enabled still comes
                // from ctaEnabled in the state.
                RalvorioTextInputLayout.applyValidity(fragment.binding.emailLayout, true)

                fragment.binding.submitButton.isEnabled = ctaEnabled
            }

        }
    }

    private fun Any?.navigate() {
        this as PersonalEmailEditEvent

        when (this) {
            is PersonalEmailEditEvent.ErrorSendingVerificationCode -> {
                // Hides the loading that SendingVerificationCode showed, after surfacing the error
                // text as a toast.
                fragment.showFragmentToast(errorMessage.getString(fragment.requireContext()))
                fragment.hideLoading()
            }

            is PersonalEmailEditEvent.SendingVerificationCode -> fragment.showLoading()
            is PersonalEmailEditEvent.VerificationCodeSent -> {
                // The success toast uses the state's successMessage, a check icon and inverse
                // colours, positioned at the top.
                DynamicToast(
                    fragment.requireActivity(),
                    successMessage.getString(fragment.requireContext()),
                    R.drawable.ic_check,
                    R.color.icon_inverse,
                    R.color.stroke_inverse,
                    DynamicToast.ToastPosition.TOP
                )

                fragment.hideLoading()

                // The listener is looked up on the host activity first, then on the parent
                // fragment; if neither implements ActionListener, the update is dropped without
                // error.
                val actionListener = fragment.activity as? ActionListener
                    ?: fragment.parentFragment as? ActionListener
                actionListener?.onEmailUpdate(
                    email = email,
                    confirmationId = confirmationId,
                    isPrimary = isPrimary
                )
            }

        }
    }

    private fun Any?.applyViewModelFactory(): PersonalEmailEditViewModel {
        this as SavedStateHandle

        val factory       = fragment.internalInjector.getPersonalEmailEditViewModelFactory()
        // Arguments are read on every factory call; a missing personal_email aborts view model
        // creation with RalvorioException.
        val personalEmail = fragment.arguments?.getString("personal_email")
            ?: throw RalvorioException("Unable to get personal_email from bundle argument")
        // get plus a safe cast means both a missing key and a non-Boolean value, for example the
        // String "true", end in the exception.
        val isPrimary     = fragment.arguments?.get("is_primary") as? Boolean
            ?: throw RalvorioException("Unable to get is_primary from bundle argument")

        // This factory takes the handle last, after the email and primary flag.
        return factory.create(personalEmail, isPrimary, this)
    }

}
