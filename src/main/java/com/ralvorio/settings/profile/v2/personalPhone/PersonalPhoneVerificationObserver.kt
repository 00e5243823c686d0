/*
 * Adapts one function object to the phone-verification screen's factory, state rendering and event
 * handling, chosen by mode. The view state drives only visibilities and the countdown text. Events
 * read and write the fragment's binding, loading overlay and view model. Verifying and resending
 * show loading, and every outcome event except auto-fill and the confirm request clears it. An
 * auto-filled code is submitted directly unless the make-primary option is visible. Confirmation
 * goes through a non-cancellable dialog that carries the code in its bundle.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.settings.R
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Callback for [PersonalPhoneVerificationFragment]: mode 0 builds the view model from a [SavedStateHandle],
 * mode 1 renders a [PersonalPhoneVerificationViewState], any other mode handles a [PersonalPhoneVerificationEvent].
 */
@Suppress("NestedBlockDepth")
class PersonalPhoneVerificationObserver(
    val fragment: PersonalPhoneVerificationFragment,
    val mode: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                val savedStateHandle = value as SavedStateHandle
                val factory = fragment.internalInjector.getPersonalPhoneVerificationViewModelFactory()
                // Phone, primary flag and SMS opt-in are required and throw RalvorioException when
                // absent or of the wrong type.
                val phone = fragment.arguments?.get("arg_phone") as? String
                    ?: throw RalvorioException("Unable to get arg_phone from bundle argument")
                // The confirmation id is the only optional argument: a missing or non-String value
                // passes null to the factory.
                val confirmationId = fragment.arguments?.get("arg_confirmation_id") as? String
                val isPrimary = fragment.arguments?.get("arg_is_primary") as? Boolean
                    ?: throw RalvorioException("Unable to get arg_is_primary from bundle argument")
                val optInSmsAds = fragment.arguments?.get("arg_optin_sms_ads") as? Boolean
                    ?: throw RalvorioException("Unable to get arg_optin_sms_ads from bundle argument")
                // This factory takes the SavedStateHandle first, unlike the edit screen's factory,
                // which takes it last.
                return factory.create(savedStateHandle, phone, confirmationId, isPrimary, optInSmsAds)
            }
            1 -> {
                val state = value as PersonalPhoneVerificationViewState
                val binding = fragment.binding
                // Each visibility is copied straight from the state, so the state must hold View
                // visibility constants.
                binding.secondaryButton.visibility = state.resendCodeButtonVisibility
                binding.firstText.visibility = state.resendCodePendingTimerVisibility
                binding.group.visibility = state.makePrimaryContactVisibility
                // The countdown text is reformatted with the remaining seconds on every state,
                // even when its view is hidden.
                binding.firstText.text = fragment.getString(2131956903, state.remainingTimeInSeconds)
                return Unit
            }
            else -> {
                val event = value as PersonalPhoneVerificationEvent
                when (event) {
                    // Both in-progress events share one branch; each result branch below ends by
                    // calling hideLoading.
                    PersonalPhoneVerificationEvent.VerifyingCode,
                    PersonalPhoneVerificationEvent.ResendingVerificationCode -> {
                        fragment.showLoading()
                    }
                    is PersonalPhoneVerificationEvent.VerificationCodeResent -> {
                        fragment.showFragmentToast(event.successMessage.getString(fragment.requireContext()))
                        fragment.hideLoading()
                    }
                    PersonalPhoneVerificationEvent.UserConflict -> {
                        // Loading is cleared before the conflict dialog appears. The dialog is not
                        // cancellable and is shown in the child fragment manager under a fixed
                        // tag.
                        fragment.hideLoading()

                        RalvorioModalDialog.create(
                            id = 114213,
                            title = fragment.getString(R.string.confirm_phone_number_conflict_error_title),
                            body = fragment.getString(R.string.confirm_phone_number_conflict_error_message),
                            primaryText = fragment.getString(R.string.ok),
                            cancellable = false
                        ).show(fragment.childFragmentManager, "ConflictErrorDialog")
                    }
                    is PersonalPhoneVerificationEvent.InvalidCode -> {
                        // A wrong code is shown inline as the input layout's error rather than as
                        // a toast.
                        fragment.binding.inputLayout.setError(event.errorMessage.getString(fragment.requireContext()))
                        fragment.hideLoading()
                    }
                    is PersonalPhoneVerificationEvent.CodeVerificationSuccess -> {
                        fragment.showFragmentToast(event.successMessage.getString(fragment.requireContext()))
                        // The listener is looked up in the activity first, then in the parent
                        // fragment, and nothing is called if neither implements it.
                        fragment.hideLoading()

                        (fragment.activity as? PersonalPhoneVerificationFragment.ActionListener
                            ?: fragment.parentFragment as? PersonalPhoneVerificationFragment.ActionListener)
                            ?.onAction()
                    }
                    is PersonalPhoneVerificationEvent.ErrorResendingVerificationCode -> {
                        fragment.showFragmentToast(event.errorMessage.getString(fragment.requireContext()))
                        fragment.hideLoading()
                    }
                    is PersonalPhoneVerificationEvent.ErrorVerifyingCode -> {
                        fragment.showFragmentToast(event.errorMessage.getString(fragment.requireContext()))
                        fragment.hideLoading()
                    }
                    is PersonalPhoneVerificationEvent.HandleOtherError -> {
                        fragment.hideLoading()
                        // Loading is hidden before the exception is passed to notifyFragmentError.
                        fragment.notifyFragmentError(event.exception)
                    }
                    is PersonalPhoneVerificationEvent.AutoFillSmsCodeEvent -> {
                        // The received code is written into the input so the user sees it whether
                        // or not it is submitted here.
                        fragment.binding.inputLayout.editText?.setText(event.otp)
                        val viewModel = fragment.viewModel
                        val isChecked = fragment.binding.checkBox.isChecked
                        // When the make-primary group is visible, auto-submit is skipped so the
                        // checkbox choice can be made first. Otherwise the code is submitted with
                        // the current checkbox state and false.
                        if (viewModel.viewState.value.makePrimaryContactVisibility != View.VISIBLE) {
                            viewModel.submitCode(event.otp, isChecked, false)
                        }
                    }
                    is PersonalPhoneVerificationEvent.ConfirmVerifyingCode -> {
                        // The dialog offers confirm and cancel but cannot be dismissed by back or
                        // outside tap, and showDialogOnce is called with a null tag.
                        showDialogOnce(
                            dialog = RalvorioModalDialog.create(
                                id = 114214,
                                title = fragment.getString(R.string.settings_confirm_primary_phone_title),
                                body = fragment.getString(R.string.settings_confirm_primary_phone_message),
                                primaryText = fragment.getString(R.string.settings_confirm_primary_phone_confirm),
                                secondaryText = fragment.getString(R.string.cancel),
                                cancellable = false,
                                bundle = Bundle().apply {
                                    // The code travels inside the dialog's own arguments, so it
                                    // stays with the dialog rather than being held by this
                                    // observer.
                                    putString("verification_code", event.verificationCode)
                                }
                            ),
                            fragment.childFragmentManager,
                            tag = null
                        )
                    }
                }
                // Unit satisfies the (Any?) -> Any signature for event handling.
                return Unit
            }
        }
    }
}
