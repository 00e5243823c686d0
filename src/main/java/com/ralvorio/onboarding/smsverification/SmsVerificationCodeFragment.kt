/*
 * Runs the screen where the user enters a four-digit SMS verification code, either typed or filled
 * in from an incoming message. Typed text passes through a debounced watcher, and codes arriving
 * as local broadcasts pass through smsCodeReceiver; both post events on the view model.
 * handleEvent turns those events into input changes and calls on the hosting activity's
 * ActionListener. A received code is written into the input, which the watcher then treats as a
 * complete entry. The receiver is registered only between onResume and onPause, and the button's
 * state comes from the observed view state.
 */
package com.ralvorio.onboarding.smsverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.core.design.supporting.textwatchers.DebouncedTextWatcher
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragSmsVerificationCodeBinding
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import java.util.regex.Pattern

class SmsVerificationCodeFragment : Fragment(R.layout.frag_sms_verification_code) {

    /**
     * Callbacks the hosting activity may implement; every call site casts with as?, so an activity
     * that does not implement it gets none of these calls.
     */
    interface ActionListener {
        fun onNewCodeRequested()

        fun onCodeScreenShown()

        fun onCodeEntered()
    }

    private val binding by viewBinding(FragSmsVerificationCodeBinding::bind)
    private val viewModel by viewModels<SmsVerificationCodeViewModel>(viewModelFactoryProducer = SmsVerificationViewModelFactory(this))
    /**
     * Validation is requested only when the settled text is exactly four characters, matching the
     * length filter set in onViewCreated; any settled change, including a shorter one, marks the
     * input as interacted with.
     */
    private val textWatcher = object : DebouncedTextWatcher(debounceInterval = 600) {
        override fun onDebouncedTextChanged(text: CharSequence?) {
            viewModel.hasInteractedWithInputCache.setValue(true)
            val code = text.toString()
            if (code.length == 4) {
                viewModel.eventLiveDataMutable.setSingleEventValue(ValidateSmsCodeEvent.ValidateInputEvent)
            }
        }
    }

    private val smsCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra(KEY_ONE_TIME_CODE)?.let { text ->
                val regex = Pattern.compile("(\\d{4})").toRegex()
                // groups.first() is the whole match, so the first run of four digits is taken: for
                // "Code 12345" the result is "1234". With no such run the code is an empty string
                // and the event is still posted.
                val code = regex.find(text)?.groups?.first()?.value ?: ""
                viewModel.eventLiveDataMutable.setSingleEventValue(ValidateSmsCodeEvent.SmsCodeEvent(code))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.codeInput.apply {
            // Caps input at four characters, so the watcher never sees a longer code.
            this@apply.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(4)))
            addTextWatcher(textWatcher)
            editText?.requestFocus()
        }

        AHKeyboard.showKeyboard(requireActivity(), binding.codeInput.editText, 2)

        binding.logo.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // A missing argument leaves an empty phone number in the help text rather than failing.
        val phoneNumber = arguments?.getString(KEY_PHONE_NUMBER) ?: ""
        binding.helpText.text = this.getString(R.string.onboarding_sms_confirmation_text, phoneNumber)

        // Despite its name this button requests a new code; its enabled state and title are set in
        // handleViewState.
        binding.continueButton.setOnClickListener {
            viewModel.resendCodeButtonClicked()
            (requireActivity() as? ActionListener)?.onNewCodeRequested()
        }

        viewModel.eventLiveData.observeOnOwner(
            owner = viewLifecycleOwner,
            onChanged = ::handleEvent
        )

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::handleViewState)
        (requireActivity() as? ActionListener)?.onCodeScreenShown()
        // Starts listening for an incoming SMS; success and failure get no handling here.
        val client = SmsRetriever.getClient(requireActivity());
        val task: Task<Void> = client.startSmsRetriever();
        task.addOnSuccessListener {
            // Nothing to do on success.
        }
        task.addOnFailureListener { e ->
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback disables itself before re-dispatching, so the back press reaches
                // the next handler instead of re-entering this one, then enables itself again for
                // the next press.
                override fun handleOnBackPressed() {
                    viewModel.logger.logInfoEvent(
                        eventName = "[INC-406] Back button pressed during account creation",
                        eventProperties = mapOf(
                            "screenName" to "Phone Verification",
                            "hasInteractedWithInput" to viewModel.hasInteractedWithInputCache.getValue()
                        )
                    )
                    this.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackingManager.trackScreenView("Phone Verification")
        // Registered here and unregistered in onPause, so codes broadcast while the fragment is
        // paused are not received.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            smsCodeReceiver,
            IntentFilter(ACTION_SMS_ONE_TIME_CODE_EVENT)
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(smsCodeReceiver)
    }

    private fun handleEvent(event: ValidateSmsCodeEvent) {
        // A complete entry clears the input after notifying the activity. A received code is
        // written into the input, which leads the watcher to request validation once the text
        // settles at four characters.
        if (event == ValidateSmsCodeEvent.ValidateInputEvent) {
            (requireActivity() as? ActionListener)?.onCodeEntered(
            )
            binding.codeInput.editText?.setText("")
        } else if (event is ValidateSmsCodeEvent.SmsCodeEvent) {
            binding.codeInput.editText?.setText(event.extractedCode)
        } else if (event == ValidateSmsCodeEvent.RequestNewCode) {
            binding.codeInput.editText?.setText("")
            (requireActivity() as? ActionListener)?.onNewCodeRequested()
        }
    }

    private fun handleViewState(viewState: SmsVerificationCodeViewState) {
        binding.continueButton.isEnabled = viewState.isResendButtonEnabled
        binding.continueButton.text = viewState.resendButtonTitle.getString(requireContext())
    }

    companion object {
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        const val KEY_ONE_TIME_CODE = "KEY_ONE_TIME_CODE"
        const val ACTION_SMS_ONE_TIME_CODE_EVENT = "SMS_ONE_TIME_CODE_EVENT"
    }
}
