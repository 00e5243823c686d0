/*
 * Runs the one-time-code step of device verification during login, and reports the outcome to the
 * host through fragment results. `newInstance` stores the login source and request token in the
 * arguments, and the view model factory reads them back. `onViewCreated` wires the input, the
 * buttons and the observers, then starts the Play Services SMS Retriever. `onResume` registers a
 * local broadcast receiver for auto-filled codes, and `onPause` unregisters it. Typed or
 * auto-filled codes go to `viewModel.verifyCode`. The view model's events then toggle the loading
 * dialog, show toasts or input errors, and post `Close` or `DeviceVerificationSuccess` under a key
 * built from the `Action` class name and the fragment manager's hash code.
 */
package com.ralvorio.authentication.login.deviceverification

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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.FragDeviceVerificationOtpBinding
import com.ralvorio.authentication.login.LoginSource
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.formatPhoneNumberUS
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralvorio.authentication.di.getInjector
import kotlinx.parcelize.Parcelize

class DeviceVerificationOtpFragment : Fragment(R.layout.frag_device_verification_otp) {

    internal val binding by viewBinding(FragDeviceVerificationOtpBinding::bind)
    /**
     * Created lazily on first access. If the login source or the token is missing or has the wrong
     * type, this throws `RalvorioException`, so the fragment must be built through `newInstance`.
     */
    internal val viewModel by viewModels<DeviceVerificationViewModel> { savedStateHandle ->
        getInjector().deviceVerificationViewModelFactory.create(
            savedStateHandle,
            arguments?.get(KEY_LOGIN_SOURCE) as? LoginSource
                ?: throw RalvorioException("Unable to get $KEY_LOGIN_SOURCE from bundle argument"),
            arguments?.get(KEY_REQUEST_TOKEN) as? String
                ?: throw RalvorioException("Unable to get $KEY_REQUEST_TOKEN from bundle argument")
        )
    }

    /**
     * Results are `Parcelable` so that they can be put in a `Bundle` under the key "Result".
     */
    interface Action: Parcelable {
        @Parcelize
        object Close: Action

        @Parcelize
        object DeviceVerificationSuccess: Action
    }

    /*
     Broadcast receiver to retrieve OTP SMS
     */
    private val smsCodeBroadcastReceiver = object : BroadcastReceiver() {
        // A null intent or a missing "KEY_ONE_TIME_CODE" extra is ignored. Otherwise the view
        // model extracts the code from the SMS text and pushes an `AutoFillSmsCode` event into its
        // own event stream, so auto-fill is handled by the same observer as every other event.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra("KEY_ONE_TIME_CODE")?.let { sms ->
                val otp = viewModel.parseSmsMessage(sms)
                viewModel._events.setSingleEvent(DeviceVerificationEvent.AutoFillSmsCode(otpCode = otp))
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Only `ResendTimerPending` and `ResendEnabled` change the views. Any other state
            // leaves the resend button and the timer as they were.
            state.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is DeviceVerificationViewState.ResendTimerPending -> {
                        binding.resendCodeButton.isVisible = false
                        with(binding.resendCodePendingTimer) {
                            isVisible = true
                            // The seconds left are formatted into the pending text. For example, a
                            // state holding 30 shows the resend-pending string with 30 in it.
                            text = getString(
                                R.string.verification_code_resend_pending,
                                viewState.remainingTimeInSeconds
                            )
                        }
                    }
                    DeviceVerificationViewState.ResendEnabled -> {
                        binding.resendCodeButton.isVisible = true
                        binding.resendCodePendingTimer.isVisible = false
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            events.observeSingleEvent(viewLifecycleOwner) { event ->
                when (event) {
                    // Sending and verifying both show the loading dialog. Each result event below,
                    // apart from `AutoFillSmsCode`, dismisses it again.
                    DeviceVerificationEvent.SendingVerificationCode,
                    DeviceVerificationEvent.VerifyingCode ->
                        showSupportLoadingFragment()
                    is DeviceVerificationEvent.VerificationCodeSent -> {
                        showSafeToast(event.successMessage.getString(requireContext()))
                        dismissSupportLoadingFragment()
                    }
                    is DeviceVerificationEvent.CodeVerificationSuccess -> {
                        showSafeToast(event.successMessage.getString(requireContext()))
                        dismissSupportLoadingFragment()
                        // The listener must register on the same activity fragment manager with
                        // the same class-name-plus-hashCode key, or it will not receive the
                        // result. If the activity is null, no result is posted.
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            fragmentManager.setFragmentResult(
                                Action::class.java.name + fragmentManager.hashCode(),
                                Bundle().apply { putParcelable("Result", Action.DeviceVerificationSuccess) }
                            )
                        }
                    }
                    is DeviceVerificationEvent.InvalidCode -> {
                        binding.verificationCodeInput.error = event.errorMessage.getString(requireContext())
                        dismissSupportLoadingFragment()
                    }
                    is DeviceVerificationEvent.ErrorSendingVerificationCode -> {
                        showSafeToast(event.errorMessage.getString(requireContext()))
                        dismissSupportLoadingFragment()
                    }
                    is DeviceVerificationEvent.ErrorVerifyingCode -> {
                        showSafeToast(event.errorMessage.getString(requireContext()))
                        dismissSupportLoadingFragment()
                    }
                    is DeviceVerificationEvent.RequestTokenExpired -> {
                        showSafeToast(event.errorMessage.getString(requireContext()))
                        dismissSupportLoadingFragment()
                        // An expired request token ends the flow the same way as the close button,
                        // by posting `Action.Close`.
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            fragmentManager.setFragmentResult(
                                Action::class.java.name + fragmentManager.hashCode(),
                                Bundle().apply { putParcelable("Result", Action.Close) }
                            )
                        }
                    }
                    is DeviceVerificationEvent.AutoFillSmsCode -> {
                        // Setting the text also triggers the debounced length check. `verifyCode`
                        // runs right away, without waiting for that debounce or for a tap on the
                        // main button.
                        binding.verificationCodeInput.editText?.setText(event.otpCode)
                        viewModel.verifyCode(event.otpCode)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        // This repeats the argument check used by the view model factory, so a missing login
        // source fails here too.
        val loginSource = arguments?.get(KEY_LOGIN_SOURCE) as? LoginSource
            ?: throw RalvorioException("Unable to get $KEY_LOGIN_SOURCE from bundle argument")

        binding.verificationCodeInput.run {
            // The length filter caps input at `VERIFICATION_CODE_LENGTH` characters, so a code can
            // never be longer than the exact length the check below requires.
            setFilters(arrayOf(InputFilter.LengthFilter(VERIFICATION_CODE_LENGTH)))
            // Runs after typing pauses for the debounce delay. A null or short input, such as
            // "123", hides the success indicator and disables the main button. A full input, such
            // as "1234", shows it and enables the button.
            addDebounceTextChangedListener(lifecycleScope, CODE_VERIFICATION_DEBOUNCE_DELAY) { input, _, _, _ ->
                if (input?.length == VERIFICATION_CODE_LENGTH) {
                    showSuccess(true)
                    this@DeviceVerificationOtpFragment.binding.mainButton.isEnabled = true
                } else {
                    showSuccess(false)
                    this@DeviceVerificationOtpFragment.binding.mainButton.isEnabled = false
                }
            }
        }

        binding.resendCodeButton.setOnClickListener {
            viewModel.trackInteraction("Device verification - Resend code")
            // `sendVerification` drives the `SendingVerificationCode` and `VerificationCodeSent`
            // or `ErrorSendingVerificationCode` events handled in `setupObservers`.
            viewModel.sendVerification()
        }

        binding.mainButton.setOnClickListener {
            // This can pass null if the input has no `EditText` or no text, so `verifyCode`
            // receives whatever is there without checking the length.
            viewModel.verifyCode(binding.verificationCodeInput.editText?.text?.toString())
        }

        val isSignInEmail = loginSource.isEmail
        // An email is shown as typed, while a phone number is reformatted, so the highlighted span
        // below matches the text placed in the subtitle.
        val phoneOrEmail = if (isSignInEmail) {
            loginSource.username
        } else {
            loginSource.username.formatPhoneNumberUS()
        }

        val content = SpannableString(
            getString(
                R.string.device_verify_subtitle_2,
                phoneOrEmail
            )
        )

        // Colors and underlines the contact inside the subtitle. The empty lambda gives the span
        // no click action.
        content.addColorSpan(phoneOrEmail, ContextCompat.getColor(requireContext(), R.color.base_pink), underlined = true) {}
        binding.textContent2.text = content

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items the host added, so only the customer-service menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.cs_only_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_customerservice -> {
                viewModel.trackInteraction("Device verification - Support")
                val screen = IntentKey.Support.FullFaq()
                startActivity(RoutingComponent.navigator.createIntent(requireContext(), screen))
                true
            }
            // The up arrow does not pop this fragment itself. It posts `Action.Close` and leaves
            // the navigation to whoever listens for the result.
            android.R.id.home -> {
                viewModel.trackInteraction("Device verification - Close")
                activity?.supportFragmentManager?.let { fragmentManager ->
                    fragmentManager.setFragmentResult(
                        Action::class.java.name + fragmentManager.hashCode(),
                        Bundle().apply { putParcelable("Result", Action.Close) }
                    )
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // This is paired with the registration in `onResume`, so auto-fill only works while the
        // screen is resumed. A broadcast sent while the screen is paused is not delivered to this
        // receiver.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(smsCodeBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()

        // The screen is tracked on every resume, including when returning from the support FAQ.
        val properties = mapOf(
            "accountType" to viewModel.accountType
        )
        viewModel.trackingManager.trackScreen("Device verification - Verification code input", properties)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // The shared action bar is reset on each resume, with an empty title and a back arrow,
            // because another screen may have changed it.
            title = getString(R.string.empty)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            show()
        }

        // Only in-process local broadcasts with this action reach the receiver, not the system
        // broadcast from the SMS Retriever.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                /* receiver = */
                smsCodeBroadcastReceiver,
                /* filter = */
                IntentFilter("SMS_ONE_TIME_CODE_EVENT")
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, `onCreateOptionsMenu` and `onOptionsItemSelected` are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        setupViews()
        // Views are set up before the observers, so the resend and input views are already
        // configured when the first state or event arrives.
        setupObservers()

        // Start listening for SMS with OTP code.
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
            .addOnSuccessListener {
                // Success only means the retriever began listening. It does not mean a code
                // arrived. Both outcomes are logged locally only.
                LoggerManagers.getManager().logDebugTo("startSmsRetriever() success", LoggerType.LOCAL)
            }
            .addOnFailureListener { error ->
                LoggerManagers.getManager().logErrorWithCauseTo(error, "startSmsRetriever() failure", LoggerType.LOCAL)
            }
    }

    companion object {
        private const val KEY_LOGIN_SOURCE = "loginSource"
        private const val KEY_REQUEST_TOKEN = "requestToken"
        /**
         * Used both as the input filter cap and as the exact length that enables the main button.
         */
        private const val VERIFICATION_CODE_LENGTH = 4
        /**
         * The debounce in milliseconds before the length check runs.
         */
        private const val CODE_VERIFICATION_DEBOUNCE_DELAY = 600L

        /**
         * Puts the two arguments that the view model factory and `setupViews` require into the
         * bundle.
         */
        fun newInstance(loginSource: LoginSource, requestToken: String) =
            DeviceVerificationOtpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_LOGIN_SOURCE, loginSource)
                    putString(KEY_REQUEST_TOKEN, requestToken)
                }
            }
    }
}
