/*
 * Shows a Compose OTP entry screen for phone verification and shares its state with the
 * activity-scoped KYCViewModel through the prefillOtpState LiveData. When the view is created, it
 * starts the Play services SMS retriever, resets the OTP fields and asks the view model to send a
 * code. While the fragment is resumed, it listens for the SMS retrieval broadcast and for a local
 * broadcast carrying a one-time code. A four-digit code found in that broadcast is passed to the
 * view model and submitted without a button press.
 */
package com.ralvorio.kyc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.PrefillOtpScreen
import com.ralvorio.kyc.utils.KycSmsBroadcastReceiver
import com.ralvorio.tracking.models.ScreenContext
import com.google.android.gms.auth.api.phone.SmsRetriever

class PrefillOtpFragment : Fragment() {
    /**
     * Scoped to the activity, so OTP state written here is shared with the rest of the flow and
     * survives this fragment being replaced.
     */
    val viewModel : KYCViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Runs on each composition of the root content, filling in the phone and showing
                // close only outside registration; a null state stays null and nothing is drawn.
                viewModel.prefillOtpState.value =
                    viewModel.prefillOtpState.value?.copy(
                        phone = viewModel.personalInfo.phone,
                        isCloseButtonVisible = (viewModel.screenContext != ScreenContext.Registration)
                    )
                // Seeding with the current value lets the first frame render the state just
                // written above.
                val screenState by viewModel.prefillOtpState.observeAsState(viewModel.prefillOtpState.value)
                screenState?.let { state ->
                    DS.DesignSystemTheme {
                        PrefillOtpScreen(
                            state = state,
                            onOtpChange = { otp -> viewModel.onOtpChanged(otp.text) },
                            onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            onContinuePress = { viewModel.submitOtp(state) },
                            // Close exits the flow, as PrefillOtpLambda's second case does.
                            onClosePress = { viewModel.exitFlow(true) },
                            onResendOtpPress = viewModel::sendOtp,
                            onChangePhoneRequest = viewModel::onChangePhoneRequested
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
        // Clearing the entered code, hiding the change-phone prompt and disabling resend before
        // sendOtp gives each new request a blank starting form.
        viewModel.prefillOtpState.value =
            viewModel.prefillOtpState.value?.copy(
                showChangePhoneRequest = false,
                isResendButtonEnabled = false,
                otp = ""
            )

        viewModel.sendOtp()
    }

    /**
     * The same instance must be passed to register and unregister, so it is held as a field.
     */
    private val smsRetrieverReceiver = KycSmsBroadcastReceiver()

    override fun onPause() {
        super.onPause()
        // Receivers are added in onResume and removed here, so each unregister matches an earlier
        // register.
        requireActivity().unregisterReceiver(smsRetrieverReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(smsCodeBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Only senders holding the SMS_RECEIVED permission can deliver this broadcast.
        requireActivity().registerReceiver(
            smsRetrieverReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            "com.google.android.gms.permission.SMS_RECEIVED", null, Context.RECEIVER_EXPORTED
        )
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(smsCodeBroadcastReceiver, IntentFilter("SMS_ONE_TIME_CODE_EVENT"))
    }

    private val smsCodeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.apply {
                // For example, an extra of "123456" matches "1234", which is then set as the OTP;
                // text with no four digits in a row does nothing.
                this.getStringExtra("KEY_ONE_TIME_CODE")?.apply {
                    // Takes the first four-digit group of the received code
                    Regex("(\\d{4})").find(this)?.let { result ->
                        result.groups.last()
                    }?.value?.let { otp ->
                        viewModel.onOtpChanged(otp)
                        viewModel.onContinue()
                    }
                }
            }
        }
    }

    companion object
}
