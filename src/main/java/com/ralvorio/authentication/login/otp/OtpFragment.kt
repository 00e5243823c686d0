/*
 * Shows a device-verification screen where the user enters a six-character one-time code sent to
 * the contact held in the "key_dto" argument. Codes come in two ways: typed and submitted with the
 * main button, or delivered by a local broadcast that the receiver parses and submits through
 * OtpViewModel. Every state emission from viewModel.state goes to renderViewState, which updates
 * the spinner, the resend timer, errors and toasts. It then clears the one-shot fields it has
 * consumed by writing back to viewModel._state. Success and close are reported to the host as a
 * fragment result on the activity's fragment manager. The SMS receiver is registered only between
 * onResume and onPause.
 */
package com.ralvorio.authentication.login.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.FragDeviceVerificationOtpBinding
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.formatPhoneNumberUS
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever

import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize

import com.ralvorio.authentication.di.getInjector

/**
 * Passing the layout id to Fragment lets the base class inflate the view, and the binding delegate
 * binds to that view.
 */
class OtpFragment : Fragment(R.layout.frag_device_verification_otp) {

    /**
     * These are the outcomes sent to the host; they are Parcelable so they can go into the result
     * Bundle under "Result".
     */
    interface Action : Parcelable {
        @Parcelize
        object Success : Action

        @Parcelize
        object Close : Action
    }

    private val binding: FragDeviceVerificationOtpBinding by viewBinding(FragDeviceVerificationOtpBinding::bind)

    /**
     * The view model is built from the SavedStateHandle and the contact string of the "key_dto"
     * argument. If that argument is missing or not an OtpDto, the first access to viewModel throws
     * RalvorioException.
     */
    val viewModel: OtpViewModel by viewModels<OtpViewModel> {
        object : AbstractSavedStateViewModelFactory(
            this@OtpFragment, Bundle()
        ) {
            /**
             * The unchecked cast to T holds only while this factory is asked for OtpViewModel,
             * which is the only class viewModels requests here.
             */
            override fun <T : ViewModel> create(
                key: String, modelClass: Class<T>, handle: SavedStateHandle
            ): T = this@OtpFragment.getInjector()
                .getOtpViewModelFactory()
                .create(
                    handle,
                    (arguments?.get("key_dto") as? OtpDto
                        ?: throw RalvorioException("Unable to get key_dto from bundle argument")).contact
                ) as T
        }
    }

    private val smsCodeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // Intents without the "KEY_ONE_TIME_CODE" extra are ignored, and so are messages that
            // parse to a null or blank code.
            intent?.getStringExtra("KEY_ONE_TIME_CODE")?.let { oneTimeCode ->
                val parsedCode = viewModel.parseSmsMessage(oneTimeCode)
                if (parsedCode.isNotNullOrBlank()) {
                    // Putting the code in autoFilledOtp makes renderViewState copy it into the
                    // input field; verification then starts at once, without waiting for the main
                    // button.
                    viewModel._state.update { it.copy(autoFilledOtp = parsedCode) }
                    viewModel.verifyOtp(parsedCode)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
        val context = requireContext()
        // The same argument the factory reads is read again here, and a missing one throws in the
        // same way.
        val otpDto = arguments?.get("key_dto") as? OtpDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")
        with(binding) {
            with(verificationCodeInput) {
                // The length cap of 6 matches the check in the listener below, so the field can
                // never hold more than the expected code.
                setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
                // The listener runs with a 300L debounce in lifecycleScope. For example, after
                // "12345" the main button stays disabled and showSuccess gets false; the sixth
                // digit enables the button.
                addDebounceTextChangedListener(
                    lifecycleScope,
                    300L
                ) { editable, _, _, _ ->
                    val isEnteredOtpExpectedLength = editable?.length == 6
                    // The view is read through the fragment's binding, not the receiver scope of
                    // the enclosing with blocks.
                    val easyOtpView = this@OtpFragment.binding.verificationCodeInput
                    easyOtpView.showSuccess(isEnteredOtpExpectedLength)
                    this@OtpFragment.binding.mainButton.isEnabled = isEnteredOtpExpectedLength
                }
            }
            resendCodeButton.setOnClickListener {
                viewModel.trackInteraction("Device verification - Resend code")
                viewModel.resendVerification()
            }
            mainButton.setOnClickListener {
                // This can be null when the input has no EditText, and it is passed on to
                // verifyOtp unchanged.
                val enteredOtp = verificationCodeInput.editText?.text?.toString()
                viewModel.verifyOtp(enteredOtp)
            }
            // A contact that passes isValidEmail is shown as entered, and any other value is
            // formatted as a US phone number.
            val contact = when {
                otpDto.contact.isValidEmail -> otpDto.contact
                else -> otpDto.contact.formatPhoneNumberUS()
            }
            val subtitle = SpannableString(getString(R.string.device_verify_subtitle_2, contact))
            // The contact part of the subtitle is coloured base_pink and underlined; the empty
            // lambda gives it no click action.
            subtitle.addColorSpan(contact, ContextCompat.getColor(context, R.color.base_pink), underlined = true) {}
            textContent2.text = subtitle
        }

        val state = viewModel.state
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // renderViewState never touches a dead binding.
        state.observe(
            viewLifecycleOwner,
            ::renderViewState
        )

        // The retriever starts listening for the verification SMS. Success and failure are only
        // logged locally, so a failure leaves manual entry working.
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            LoggerManagers.getManager().logDebugTo("startSmsRetriever() success", LoggerType.LOCAL)
        }
        task.addOnFailureListener { exception ->
            LoggerManagers.getManager().logErrorWithCauseTo(
                exception,
                "startSmsRetriever() failure",
                LoggerType.LOCAL
            )
        }
    }

    private fun setupViews() {
        val otpDto = arguments?.get("key_dto") as? OtpDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")
        with(binding) {
            with(verificationCodeInput) {
                setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
                addDebounceTextChangedListener(
                    lifecycleScope,
                    300L
                ) { editable, _, _, _ ->
                    val isEnteredOtpExpectedLength = editable?.length == 6
                    val easyOtpView = this@OtpFragment.binding.verificationCodeInput
                    easyOtpView.showSuccess(isEnteredOtpExpectedLength)
                    this@OtpFragment.binding.mainButton.isEnabled = isEnteredOtpExpectedLength
                }
            }
            resendCodeButton.setOnClickListener {
                viewModel.trackInteraction("Device verification - Resend code")
                viewModel.resendVerification()
            }
            mainButton.setOnClickListener {
                val enteredOtp = verificationCodeInput.editText?.text?.toString()
                viewModel.verifyOtp(enteredOtp)
            }
            val contact = when {
                otpDto.contact.isValidEmail -> otpDto.contact
                else -> otpDto.contact.formatPhoneNumberUS()
            }
            val subtitle = SpannableString(getString(R.string.device_verify_subtitle_2, contact))
            subtitle.addColorSpan(contact, ContextCompat.getColor(requireContext(), R.color.base_pink), underlined = true) {}
            textContent2.text = subtitle
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(
            viewLifecycleOwner,
            ::renderViewState
        )
    }

    private fun renderViewState(state: OtpViewState) {
        binding.apply {
            // The spinner is visible only while state.isLoading is true.
            if (state.isLoading) {
                spinnerGroup.visibility = View.VISIBLE
            } else {
                spinnerGroup.visibility = View.GONE
            }

            val resendTimeRemaining = state.resendTimeRemaining
            // A non-null resendTimeRemaining hides the resend button and shows the remaining time
            // in the pending text; null brings the button back.
            if (resendTimeRemaining != null) {
                resendCodeButton.visibility = View.GONE
                resendCodePendingTimer.visibility = View.VISIBLE
                val pendingText = getString(
                    R.string.verification_code_resend_pending,
                    resendTimeRemaining
                )
                resendCodePendingTimer.text = pendingText
            } else {
                resendCodeButton.visibility = View.VISIBLE
                resendCodePendingTimer.visibility = View.GONE
            }

            // The code is written into the field once, and the field is reset to null so a later
            // emission does not overwrite what the user has since typed.
            state.autoFilledOtp?.let { code ->
                verificationCodeInput.editText?.setText(code)
                viewModel._state.update {
                    it.copy(autoFilledOtp = null)
                }
            }

            // The toast is shown once, and toastMessage is then cleared so it does not repeat on
            // the next render.
            state.toastMessage?.let {
                this@OtpFragment.showSafeToast(it.getString(requireContext()))
                viewModel._state.update {
                    it.copy(toastMessage = null)
                }
            }

            // The error is set or cleared on every render, so an old message goes away as soon as
            // the state drops it.
            if (state.errorMessage != null) {
                verificationCodeInput.error = state.errorMessage.getString(requireContext())
            } else {
                verificationCodeInput.error = null
            }

            // Nothing is sent when the fragment is not attached, because activity is then null.
            if (state.isSuccess) {
                // The result is keyed by the Action type and the host activity's fragment manager
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val resultKey = Action::class.java.name + fragmentManager.hashCode()
                    val result = Bundle()
                    result.putParcelable("Result", Action.Success)
                    fragmentManager.setFragmentResult(resultKey, result)
                }
            }
        }
    }

    /**
     * Each resume logs the screen view with the view model's accountType and shows the action bar
     * with a back arrow and an empty title.
     */
    override fun onResume() {
        super.onResume()
        viewModel.tracker.trackScreen(
            "Device verification - Verification code input",
            mapOf("accountType" to viewModel.accountType)
        )
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.empty)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            show()
        }
        // This registration is paired with unregisterReceiver in onPause, so codes are acted on
        // only while the screen is resumed.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                smsCodeBroadcastReceiver,
                IntentFilter("SMS_ONE_TIME_CODE_EVENT")
            )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(smsCodeBroadcastReceiver)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Clearing first drops items that were added earlier, leaving only the customer-service
        // menu.
        menu.clear()
        inflater.inflate(R.menu.cs_only_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handled items return true; any other id falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_customerservice -> {
            viewModel.trackInteraction("Device verification - Support")
            // Opens the full FAQ support screen through the routing navigator.
            startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.Support.FullFaq()))
            true
        }
        // The back arrow sends Action.Close under the same key used for success and leaves the
        // host to dismiss the fragment.
        android.R.id.home -> {
            viewModel.trackInteraction("Device verification - Close")
            activity?.supportFragmentManager?.let { fragmentManager ->
                val resultKey = Action::class.java.name + fragmentManager.hashCode()
                val result = Bundle()
                result.putParcelable("Result", Action.Close)
                fragmentManager.setFragmentResult(resultKey, result)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object
}
