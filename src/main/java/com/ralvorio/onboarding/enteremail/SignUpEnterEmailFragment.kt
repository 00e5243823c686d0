/*
 * Collects the email address for account sign-up and hands the result to the hosting activity.
 * Each edit is stripped of whitespace, trimmed and normalized into the view model's state, and
 * that state's enableButton flag decides whether the continue button is enabled. Taps on the
 * continue button or the image call handleClick, and the view model answers with events that
 * handleEvent turns into activity callbacks, a locked-account dialog or an error notice. Back
 * presses are logged with a snapshot of the cached state before being passed on.
 */
package com.ralvorio.onboarding.enteremail

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.normalizeEmail
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragmentEnterEmailSignupBinding
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.validators.WhitespaceInputFilter

internal class SignUpEnterEmailFragment : Fragment(R.layout.fragment_enter_email_signup),
    RalvorioModalDialog.Listener {

    internal val binding: FragmentEnterEmailSignupBinding by fragmentViewBinding(FragmentEnterEmailSignupBinding::bind)

    private val viewModel: SignUpEnterEmailViewModel by viewModels { savedStateHandle ->
        SignUpEnterEmailViewModel(savedStateHandle)
    }

    interface ActionListener {
        fun onExistingEmail()
        fun onValidEmail()
    }

    /**
     * Logs the cached state's button, loading and interaction flags, then re-dispatches the back
     * press through the activity's dispatcher so normal back handling still runs.
     */
    fun handleBackPressed() {
        val model = viewModel
        val cachedState = model.cachedState
        model.logger.logInfoEvent(
            "[INC-406] Back button pressed during account creation",
            mapOf(
                "screenName" to "Enter Your Email",
                "ctaEnabled" to cachedState.value.enableButton,
                "loadingVisible" to cachedState.value.showLoading,
                "hasInteractedWithInput" to cachedState.value.hasInteractedWithInput,
            )
        )
        // This dispatch reaches the callback registered in onViewCreated again, so that callback
        // must be disabled while this runs.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView(viewModel.trackingManager, "Enter Your Email")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            emailInputLayout.editText?.requestFocus()
            AHKeyboard.showKeyboard(requireActivity(), emailInputLayout.editText)
            emailInputLayout.filters = arrayOf(WhitespaceInputFilter())
            emailInputLayout.addTextWatcher( object : SimpleTextWatcher() {
                //We don't need to do anything beforeTextChanged, etc
                override fun afterTextChanged(s: Editable?) {
                    // Reads the field's text rather than s. Any change, including deleting
                    // everything, marks the input as interacted with.
                    val input = "${binding.emailInputLayout.editText?.text}".trim()
                    viewModel.updateViewState {
                        copy(email = normalizeEmail(input), hasInteractedWithInput = true)
                    }
                }
            })

            emailInputLayout.setOnClickListener {
                // The hint only appears once the user has typed something. Before that, taps on
                // the layout do nothing.
                if (viewModel.uiState.value.hasInteractedWithInput) {
                    SystemMessage.showMessage(
                        activity = requireActivity(),
                        message = getString(R.string.edit_email_address),
                        uniqueId = "fragment_sign_up_enter_email_hs_touch_disabled",
                        duration = SystemMessage.DURATION_LONG,
                        kind = SystemMessage.KIND_DEFAULT,
                        position = SystemMessage.POSITION_TOP
                    )
                }
            }

            // Observing with viewLifecycleOwner stops event handling when the view is destroyed,
            // even if the fragment instance survives.
            viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
            viewModel.uiState.observe(viewLifecycleOwner) { state ->
                continueButton.isEnabled = state.enableButton
            }

            continueButton.setOnClickListener {
                viewModel.handleClick()
            }

            imageView.setOnClickListener {
                viewModel.handleClick()
            }

            // The callback is tied to the view lifecycle, so it is removed along with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling first makes the re-dispatch in handleBackPressed skip this
                    // callback and fall through to the next handler. Without this it would loop.
                    // Re-enabling keeps the next press intercepted.
                    isEnabled = false
                    handleBackPressed()
                    isEnabled = true
                }
            })
        }
    }

    /**
     * The locked-account dialog sets only primary text, so its primary button ends the whole
     * activity. The id and extras are ignored.
     */
    override fun onPrimaryClick(id: Int, extras: Bundle?) {
        requireActivity().finish()
    }

    override fun onSecondaryClick(id: Int, extras: Bundle?) {
        // Disabled
    }

    private fun handleEvent(event: SignUpEnterEmailEvent) {
        // The activity is cast with as?, so if the host does not implement ActionListener, both
        // navigation events are silently dropped.
        when (event) {
            is SignUpEnterEmailEvent.ExistingEmail -> {
                (activity as? ActionListener)?.onExistingEmail()
            }
            is SignUpEnterEmailEvent.ValidEmail -> {
                (activity as? ActionListener)?.onValidEmail()
            }
            SignUpEnterEmailEvent.AccountLocked -> {
                // The dialog lives in childFragmentManager, and this fragment implements
                // RalvorioModalDialog.Listener for its button clicks.
                showDialogOnce(RalvorioModalDialog.create(
                    title = getString(R.string.account_locked_title),
                    body = getString(R.string.account_locked_body),
                    primaryText = getString(R.string.got_it)
                ), childFragmentManager, null)
            }
            is SignUpEnterEmailEvent.NetworkFailure -> notifyFragmentError(event.exception)
        }
    }

    companion object
}
