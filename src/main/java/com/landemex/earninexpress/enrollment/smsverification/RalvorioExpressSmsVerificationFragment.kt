/*
 * Shows the express-enrollment step where the user types the code sent to a phone number or email
 * address and submits it. Both the target and the verification type come from the arguments set by
 * newInstance. When the view is created, the fragment shows the headline, wires its listeners and
 * registers its observers, then asks the shared activity view model to send a code. Typed text is
 * validated by the fragment's own view model, which enables Next. Next and Resend forward to the
 * activity view model, and analytics events accompany each interaction and the screen view.
 */
package com.landemex.earninexpress.enrollment.smsverification

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.earninexpress.R
import com.landemex.earninexpress.enrollment.RalvorioExpressEnrollmentViewModel
import com.landemex.earninexpress.utils.analyticsTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.ExpressEnrollmentInteractionParams
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.model.BeginVerificationRequest
import com.welmetor.swagger_v2.model.CompleteVerificationRequest
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.widgets.DynamicToast

class RalvorioExpressSmsVerificationFragment : Fragment() {
    /**
     * Fragment-level view model, built by the given lambda, that validates typed codes and maps
     * the verification type for analytics.
     */
    private val viewModel by viewModels<SmsVerificationViewModel> { SmsVerificationViewModel() }
    /**
     * Shared with the host activity; every send, resend and completion request from this screen
     * goes through it.
     */
    private val activityViewModel by activityViewModels<RalvorioExpressEnrollmentViewModel>()
    private var headlineText: TextView? = null
    private var nextButton: Button? = null
    private var smsCodeEditText: TextView? = null
    private var resendButton: View? = null
    private var errorVerificationCodeView: TextView? = null
    /**
     * Starts false and is only ever set to true, on the first edit. It is reported as
     * hasInteracted when the field loses focus.
     */
    protected var textHasBeenChanged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.frag_ralvorio_express_sms_verification, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.updateProgressBar(2)
        headlineText = view.findViewById(R.id.ralvorio_express_sms_verification_headline)
        nextButton = view.findViewById(R.id.ralvorio_express_sms_verification_next_button)
        smsCodeEditText = view.findViewById(R.id.ralvorio_express_sms_verification_code)
        resendButton = view.findViewById(R.id.ralvorio_express_sms_verification_resend_code)
        errorVerificationCodeView = view.findViewById(R.id.error_code_verification)
        // Falls back to an empty string when the argument is missing, so the headline still
        // formats.
        val phoneNumberOrEmailToVerify = arguments?.getString(KEY_PHONE_NUMBER_OR_EMAIL) ?: ""
        val message = getString(R.string.ralvorio_express_enrollment_sms_verification_headline, phoneNumberOrEmailToVerify)
        // The headline is both announced to accessibility services and shown, so both read the
        // same text.
        view.announceForAccessibility(message)
        headlineText?.text = message
        nextButton?.setOnClickListener {
            analyticsTracker.logEventToSegmentAndLogEntries(
                event =
                    AnalyticsEvent.UserInteractedWithElement,
                parameters =
                    ExpressEnrollmentInteractionParams(
                        elementName = RalvorioExpressElementNames.RalvorioExpressUserMainButtonOnCodeVerification.value,
                        verificationType = viewModel.determineVerificationTypeForAnalytics(verificationType),
                    ),
            )
            // Converts by the type's value string, so a CompleteVerificationRequest.Type constant
            // with exactly that name must exist; otherwise valueOf throws
            // IllegalArgumentException.
            activityViewModel.onSmsVerificationNextButtonClicked(
                verificationType = CompleteVerificationRequest.Type.valueOf(verificationType.value),
                itemToVerify = phoneNumberOrEmailToVerify,
                verificationCode = smsCodeEditText?.text.toString(),
            )
        }

        // Sends to the same target and type as the first request, reading both again on each
        // click.
        resendButton?.setOnClickListener {
            // isResending marks this as a resend, unlike the automatic first request made when the
            // view is created.
            activityViewModel.sendVerificationRequest(
                verificationType = verificationType,
                itemToVerify = phoneNumberOrEmailToVerify,
                isResending = true,
            )
            analyticsTracker.logEventToSegmentAndLogEntries(
                event =
                    AnalyticsEvent.UserInteractedWithElement,
                parameters =
                    ExpressEnrollmentInteractionParams(
                        elementName = RalvorioExpressElementNames.RalvorioExpressResendVerificationCodeButton.value,
                        verificationType = viewModel.determineVerificationTypeForAnalytics(verificationType),
                    ),
            )
        }

        // Each edit triggers validation, but the Next button's state is changed only by the
        // inputValidatorLiveData observer below.
        smsCodeEditText?.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    textHasBeenChanged = true
                    viewModel.isInputValid(s.toString())
                }
            },
        )

        // Logs only when focus leaves the field, reporting whether any edit happened before then.
        smsCodeEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    event =
                        AnalyticsEvent.UserInteractedWithElement,
                    parameters =
                        ExpressEnrollmentInteractionParams(
                            elementName = RalvorioExpressElementNames.RalvorioExpressUserFillVerificationCode.value,
                            hasInteracted = textHasBeenChanged,
                            verificationType = viewModel.determineVerificationTypeForAnalytics(verificationType),
                        ),
                )
            }
        }

        // Every validation result also resets the field to the normal tint and hides the error.
        // Any edit after a failure therefore clears the invalid styling set in the send-result
        // branch.
        observeSingleEvent(viewModel.inputValidatorLiveData, viewLifecycleOwner) { isInputValid ->
            nextButton?.isEnabled = isInputValid
            smsCodeEditText?.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.ralvorio_blue,
                )
            errorVerificationCodeView?.visibility = View.GONE
        }

        // A true result shows a confirmation toast at the top. A false result tints the code field
        // as invalid and reveals the error text. The next validation result undoes both of these.
        observeSingleEvent(activityViewModel.codeSentSuccessfullyLiveData, viewLifecycleOwner) { codeIsValid ->
            if (codeIsValid) {
                DynamicToast(
                    activity = requireActivity(),
                    message = getString(R.string.enrollment_code_sent_successfully),
                    backgroundColor = R.color.dyanmic_toast_neutral_background,
                    textColor = R.color.ralvorio_body,
                    imageResource = R.drawable.ic_verification_check,
                    toastPosition = DynamicToast.ToastPosition.TOP,
                    toastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR,
                )
            } else {
                smsCodeEditText?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.ralvorio_input_invalid,
                    )
                errorVerificationCodeView?.visibility = View.VISIBLE
            }
        }

        // Runs on every view creation, after the observers are registered, so the send-result
        // observer already exists when this request is issued. The request omits isResending,
        // unlike the resend path.
        activityViewModel.sendVerificationRequest(
            verificationType = verificationType,
            itemToVerify = phoneNumberOrEmailToVerify,
        )
    }

    /**
     * The screen-view event fires in onStart, so it is logged each time the fragment becomes
     * visible again, not only once per view.
     */
    override fun onStart() {
        super.onStart()
        analyticsTracker
            .logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(
                    screenName = UserViewedScreenParameters.ScreenName.RalvorioExpressVerifyCode,
                ),
            )
    }

    /**
     * Recomputed from the arguments on every access. requireNotNull throws
     * IllegalArgumentException if the argument is absent or not a BeginVerificationRequest.Type,
     * so the fragment needs the arguments from newInstance.
     */
    private val verificationType: BeginVerificationRequest.Type
        get() =
            requireNotNull(arguments?.getSerializable(KEY_VERIFICATION_TYPE) as? BeginVerificationRequest.Type) {
                "This should never be null"
            }

    /**
     * Clears cached views found in onViewCreated; the next onViewCreated looks them up again from
     * the new view.
     */
    override fun onDestroyView() {
        headlineText = null
        nextButton = null
        smsCodeEditText = null
        resendButton = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_PHONE_NUMBER_OR_EMAIL = "#KEY_PHONE_NUMBER_EMAIL"
        private const val KEY_VERIFICATION_TYPE = "#KEY_VERIFICATION_TYPE"
        private const val ENROLLMENT_STEP = 1

        /**
         * Builds the fragment with the arguments bundle that onViewCreated and verificationType
         * read. Android restores a fragment's arguments when it is recreated, so these values
         * outlive configuration changes.
         */
        fun newInstance(
            phoneOrEmailToVerify: String,
            verificationType: BeginVerificationRequest.Type,
        ): RalvorioExpressSmsVerificationFragment =
            RalvorioExpressSmsVerificationFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(KEY_PHONE_NUMBER_OR_EMAIL, phoneOrEmailToVerify)
                        // Stored as Serializable and read back with getSerializable plus a safe
                        // cast in verificationType.
                        putSerializable(KEY_VERIFICATION_TYPE, verificationType)
                    }
            }
    }
}
