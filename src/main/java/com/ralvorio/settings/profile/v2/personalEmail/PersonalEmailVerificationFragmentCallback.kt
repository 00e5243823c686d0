/*
 * Routes three untyped callbacks of the personal-email verification screen by index. Index 0
 * copies a PersonalEmailVerificationViewState's visibilities and timer text onto the binding.
 * Index 1 handles PersonalEmailVerificationEvent with loading, toasts, inline errors, modal
 * dialogs and the final ActionListener call. Other indices build the view model from the
 * SavedStateHandle and arguments. Loading shown by ResendingVerificationCode or VerifyingCode is
 * hidden by every result event except ConfirmVerifyingCode, which neither shows nor hides it.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.settings.R
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationFragment.ActionListener
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class PersonalEmailVerificationFragmentCallback(
    private val fragment   : PersonalEmailVerificationFragment,
    private val index      : Int
) : Function1<Any?, Any?> {

    // index selects which of the fragment's callbacks this instance handles
    override fun invoke(argument: Any?) = when (index) {
        0    -> argument.collectViewState()
        1    -> argument.navigate()
        else -> argument.applyViewModelFactory()
    }

    private fun Any?.collectViewState() {
        // Throws ClassCastException if a non-state object reaches index 0.
        this as PersonalEmailVerificationViewState

        // Every field is applied on each emission, so the state alone decides what the resend
        // button, timer text and primary-contact group show.
        fragment.binding.apply {
            secondaryButton.visibility = resendCodeButtonVisibility
            firstText.apply {
                visibility = resendCodePendingTimerVisibility
                // remainingTimeInSeconds is already a String and is formatted into
                // codeWillBeSentIn_p; the text is refreshed even while the timer view is hidden.
                text = fragment.getString(
                    R.string.codeWillBeSentIn_p,
                    remainingTimeInSeconds
                )
            }

            group.visibility = makePrimaryContactVisibility
        }
    }

    private fun Any?.navigate() {
        this as PersonalEmailVerificationEvent

        when (this) {
            is PersonalEmailVerificationEvent.CodeVerificationSuccess -> {
                fragment.showFragmentToast(successMessage.getString(fragment.requireContext()))
                fragment.hideLoading()

                val actionListener = fragment.activity as? ActionListener
                    ?: fragment.parentFragment as? ActionListener
                // Same lookup order as the edit screen: activity first, then parent fragment,
                // nothing if neither implements ActionListener.
                actionListener?.onPersonalEmailVerified()
            }

            is PersonalEmailVerificationEvent.ErrorResendingVerificationCode -> {
                fragment.showFragmentToast(errorMessage.getString(fragment.requireContext()))
                fragment.hideLoading()
            }

            is PersonalEmailVerificationEvent.InvalidCode -> {
                // An invalid code is shown inline on the input layout rather than as a toast.
                fragment.binding.inputLayout.error = errorMessage.getString(fragment.requireContext())
                fragment.hideLoading()
            }

            is PersonalEmailVerificationEvent.VerificationCodeResent -> {
                fragment.showFragmentToast(successMessage.getString(fragment.requireContext()))

                fragment.hideLoading()
            }

            // Both pending events only raise the loading indicator; the matching outcome events
            // lower it.
            PersonalEmailVerificationEvent.ResendingVerificationCode, PersonalEmailVerificationEvent.VerifyingCode -> fragment.showLoading()
            PersonalEmailVerificationEvent.UserConflict                                                            -> {
                fragment.hideLoading()

                // The conflict dialog is non-cancellable, has no image and only a primary button.
                RalvorioModalDialog.create(
                    id            = 114213,
                    imageResource = null,
                    title         = fragment.getString(R.string.emailAccVerificationFail_h1),
                    body          = fragment.getString(R.string.emailAccVerificationFail_p),
                    primaryText   = fragment.getString(R.string.tryAnotherEmail_a1),
                    secondaryText = null,
                    cancellable   = false
                ).apply {
                    // The dialog is shown directly with a fixed tag, unlike the confirmation
                    // dialog, which goes through showDialogOnce.
                    show(fragment.childFragmentManager, "ConflictErrorDialog")
                }
            }

            is PersonalEmailVerificationEvent.ErrorVerifyingCode -> {
                fragment.showFragmentToast(errorMessage.getString(fragment.requireContext()))
                fragment.hideLoading()
            }

            is PersonalEmailVerificationEvent.HandleOtherError -> {
                fragment.hideLoading()
                // Loading is hidden before the exception is passed to notifyFragmentError.
                fragment.notifyFragmentError(exception)
            }

            is PersonalEmailVerificationEvent.ConfirmVerifyingCode -> {
                // Asks the user to confirm or edit before verification; the code entered travels
                // inside the dialog's bundle under verification_code.
                RalvorioModalDialog.create(
                    id            = 114214,
                    imageResource = null,
                    title         = fragment.getString(R.string.confirmTheseDetailsAreCorrect_h1),
                    body          = fragment.getString(R.string.confirmTheseDetailsAreCorrect_p),
                    primaryText   = fragment.getString(R.string.confirm_ca),
                    secondaryText = fragment.getString(R.string.edit_a),
                    cancellable   = false,
                    bundle        = Bundle().apply {
                        putString("verification_code", verificationCode)
                    }
                ).apply {
                    // Uses the child fragment manager with a null third argument.
                    showDialogOnce(
                        this, fragment.childFragmentManager,
                        null
                    )
                }
            }
        }
    }

    private fun Any?.applyViewModelFactory(): PersonalEmailVerificationViewModel {
        this as SavedStateHandle

        val factory       = fragment.internalInjector.getPersonalEmailVerificationViewModelFactory()
        val personalEmail = fragment.arguments?.getString("personal_email")
            ?: throw RalvorioException("Unable to get personal_email from bundle argument")
        // confirmation_id is optional: a missing value passes on as null instead of throwing like
        // the other two arguments.
        val confirmationId = fragment.arguments?.getString("confirmation_id")
        // The key here is arg_is_primary, not the is_primary key read by the edit screen.
        val isPrimary      = fragment.arguments?.get("arg_is_primary") as? Boolean
            ?: throw RalvorioException("Unable to get arg_is_primary from bundle argument")

        // This factory takes the SavedStateHandle first, ahead of email, confirmation id and flag.
        return factory.create(this, personalEmail, confirmationId, isPrimary)
    }

}
