/*
 * Drives the screen where the user enters the four-digit code texted to their phone. Button clicks
 * and dialog results go to PersonalPhoneVerificationViewModel, and its live data and events come
 * back to update the views. An SMS code takes a longer path: a local broadcast reaches
 * smsCodeBroadcastReceiver, which posts an AutoFillSmsCodeEvent to viewModel.events, and the
 * events observer then writes it into the input. The receiver is registered only between onResume
 * and onPause, and the view observers are tied to viewLifecycleOwner. Rendering of view state and
 * of the other events is passed to PersonalPhoneVerificationObserver.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.settings.R
import com.ralvorio.settings.databinding.FragmentVerifyPhoneBinding
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern

/**
 * Implements RalvorioModalDialog.Listener so that dialog button clicks come back through
 * onPrimaryClick and onSecondaryClick, keyed by request code.
 */
class PersonalPhoneVerificationFragment :
    Fragment(R.layout.fragment_verify_phone), RalvorioModalDialog.Listener {

    /**
     * Used from onViewCreated, its click listeners and the observers tied to viewLifecycleOwner,
     * so it is read only while the view exists.
     */
    internal val binding by viewBinding(FragmentVerifyPhoneBinding::bind)
    val viewModel : PersonalPhoneVerificationViewModel by viewModels { savedStateHandle ->
        // The observer's mode 0 builds the view model from the injector's factory and the
        // arguments.
        PersonalPhoneVerificationObserver(this, 0).invoke(savedStateHandle) as PersonalPhoneVerificationViewModel
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so a code broadcast while the screen is paused
        // reaches no receiver and is not autofilled.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(smsCodeBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "Settings - Update Username - Verification Code Input - Phone",
            mapOf("isPrimary" to viewModel.isPrimary)
        )
        // Only intents with exactly this action reach the receiver, and the code is read from
        // their KEY_ONE_TIME_CODE extra.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(smsCodeBroadcastReceiver, IntentFilter("SMS_ONE_TIME_CODE_EVENT"))
    }

    /**
     * Held in one property so that the same instance is registered in onResume and unregistered in
     * onPause.
     */
    private val smsCodeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {

            intent?.getStringExtra("KEY_ONE_TIME_CODE")?.also { message ->
                val pattern = Pattern.compile("(\\d{4})")
                // find() takes the first run of four digits anywhere in the text: for "Code 123456
                // expires" it yields "1234", while "Code 12 34" has no match.
                val matcher = pattern.matcher(message)

                // Empty when the message holds no 4-digit code
                var result = ""
                if (matcher.find()) {
                    result = matcher.group(0)
                }

                // Posts to the event stream instead of touching the view, so the field is filled
                // by the events observer in onViewCreated; an empty result still posts and sets
                // the field to empty text.
                viewModel.events.setSingleEventValue(PersonalPhoneVerificationEvent.AutoFillSmsCodeEvent(result))
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Goes through the activity's back dispatcher, so registered back callbacks run as
            // they do for the system back button.
            imageView.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            secondaryButton.setOnClickListener {
                resendCode()
                viewModel.trackingManager.trackElementInteraction(
                    "Resend Code",
                    "Settings - Update Username - Verification Code Input - Phone",
                    mapOf("isPrimary" to viewModel.isPrimary)
                )
            }

            primaryButton.setOnClickListener {
                // isNullOrEmpty covers both a missing EditText and empty text; the error then
                // stays until the text-change listener below clears it.
                if (inputLayout.editText?.text.isNullOrEmpty()) {
                    inputLayout.error = getString(R.string.settings_personal_phone_verify_code_error)
                } else {
                    submitCode()
                    viewModel.trackingManager.trackElementInteraction(
                        "Next",
                        "Settings - Update Username - Verification Code Input - Phone",
                        mapOf("isPrimary" to viewModel.isPrimary)
                    )
                }
            }

            // Caps entry at four characters, the same length the receiver's pattern extracts.
            inputLayout.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(4)))
            // Runs in lifecycleScope with a 600 ms delay, and its only job is clearing the error
            // set by the Next button.
            inputLayout.addDebounceTextChangedListener(lifecycleScope, 600L) { _, _, _, _ ->
                binding.inputLayout.error = null
            }

            // First subtitle comes from the ARG_PHONE argument, before phoneLiveData has delivered
            // anything.
            secondText.text =  getString(R.string.settings_personal_phone_verify_second_text, arguments?.get(ARG_PHONE))
        }

        viewModel.phoneLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped, so the argument-based text stays until a phone arrives.
            if(it != null) binding.secondText.text = getString(R.string.settings_personal_phone_verify_second_text, it)
        }

        // The observer's mode 1 renders the timer, resend and make-primary views.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            PersonalPhoneVerificationObserver(this, 1).invoke(it)
        }

        // Receives events posted with setSingleEventValue, including the receiver's autofill
        // event.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is PersonalPhoneVerificationEvent.AutoFillSmsCodeEvent -> {
                    // Only fills the field; the user still presses Next to submit it.
                    binding.inputLayout.editText?.setText(event.otp)
                }
                // Progress, outcomes and the confirm dialog are the observer's other mode.
                else -> PersonalPhoneVerificationObserver(this, 2).invoke(event)
            }
        }

        // SMS AutoFill
        val client = SmsRetriever.getClient(requireActivity())
        // Starts the Play services SMS Retriever for this activity. Its success and failure
        // listeners take no action, so a code reaches this screen only through
        // smsCodeBroadcastReceiver.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }

    /**
     * Reads the typed code into a local named phone and submits it with the checkbox state and
     * false as the last flag, while the dialog path in onPrimaryClick passes true for both flags.
     */
    private fun submitCode() {
        val phone = binding.inputLayout.editText?.text.toString()
        viewModel.submitCode(phone, binding.checkBox.isChecked, false)
    }

    private fun resendCode() {
        viewModel.resendVerification()
    }

    /**
     * Manages RalvorioModalDialog primary button click
     */
    override fun onPrimaryClick(requestCode: Int, result: Bundle?) {
        // Request codes are matched as literal values; any other code is ignored.
        when (requestCode) {
            114213 -> {
                // For 114213, confirming leaves the screen through the back dispatcher.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            114214 -> {
                // May be null when the dialog returns no result; the confirmed code is verified as
                // the primary number.
                val phone = result?.getString("verification_code")
                viewModel.submitCode(phone, true, true)
            }
        }
    }

    /**
     * Manages RalvorioModalDialog secondary button click
     */
    override fun onSecondaryClick(requestCode: Int, result: Bundle?) {
        // Only the secondary click for 114214 is acted on, and only by logging it; nothing is sent
        // to the view model.
        when (requestCode) {
            114214 -> {
                viewModel.trackingManager.trackElementInteraction(
                    "Go Back",
                    "Settings - Update Username - Verification Code Input - Phone",
                    mapOf("isPrimary" to viewModel.isPrimary)
                )
            }
        }
    }

    interface ActionListener {
        fun onAction()
    }

    companion object {

        /**
         * Argument key read in onViewCreated for the first subtitle text.
         */
        private const val ARG_PHONE: String = "arg_phone"
    }
}
