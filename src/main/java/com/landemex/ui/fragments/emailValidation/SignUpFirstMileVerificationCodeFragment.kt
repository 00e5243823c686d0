/*
 * Runs the email verification code step of sign-up, reading back the email address and password
 * that newInstance put into the fragment arguments. Taps go to SignUpFirstMileViewModel, scoped to
 * the host activity: the main button submits the typed code with the password, and the resend link
 * clears the field and asks for a new code. When that view model reports that code verification is
 * complete, the fragment shows a loading screen and starts a login through the inherited
 * viewModel. The onLoginSuccess override then logs analytics and passes the logged-in user's first
 * and last name back to the shared view model.
 */
package com.landemex.ui.fragments.emailValidation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.AHSignupInfo
import com.landemex.models.viewmodel.ReferralsViewModel
import com.landemex.models.viewmodel.signup.email.SignUpFirstMileViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.SignupFlowStartedParameters
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.FragBaseAuth
import com.landemex.util.extensions.observeSingleEvent
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.LoginEvent
import com.ralvorio.ui.util.showSupportLoadingFragment

class SignUpFirstMileVerificationCodeFragment: FragBaseAuth() {
    /**
     * Scoped to the activity, so this instance and its observed state outlive this fragment's view
     * and are shared with anything else in the activity that uses it.
     */
    private val activityViewModel: SignUpFirstMileViewModel by activityViewModels()

    private var mainButton: Button? = null
    private var resendCodeButton: TextView? = null
    protected var verificationCodeInput: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_enter_email_validation_code_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resize mode makes the window shrink above the soft keyboard rather than let it cover the
        // code field and buttons.
        requireActivity().window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        verificationCodeInput = view.findViewById<EditText>(R.id.verification_code_input)
        mainButton = view.findViewById<Button>(R.id.main_button)
        resendCodeButton = view.findViewById<TextView>(R.id.resend_code_button)

        // If the arguments are missing or not strings, both values fall back to an empty string
        // rather than failing.
        val emailAddress = (arguments?.get(KEY_EMAIL_ADDRESS) as? String) ?: ""
        val password = (arguments?.get(KEY_PASSWORD) as? String) ?: ""
        val message = getString(R.string.enter_validation_code_subtitle, emailAddress)
        view.findViewById<TextView>(R.id.message).text = message

        view.findViewById<ImageView>(R.id.verify_email_first_mile_back_button).setOnClickListener {
            activityViewModel.backPressed()
        }

        mainButton?.setOnClickListener {
            AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters("verify email button")
            )
            // The password comes from the fragment arguments, not from any field on this screen.
            activityViewModel.submitVerificationCode(verificationCodeInput?.text.toString(), password)
        }

        resendCodeButton?.setOnClickListener {
            // Clearing the field first means the code that was typed for the earlier send is not
            // left in the input.
            verificationCodeInput?.setText("")
            activityViewModel.resendCode()
        }

        // The delivered value carries the email, password and verification id that login needs.
        activityViewModel.codeVerificationComplete.observeSingleEvent(viewLifecycleOwner) {
            showSupportLoadingFragment("");
            viewModel.login(it.emailAddress, it.password, it.verificationId)
        }
    }

    override fun onResume() {
        super.onResume()

        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EmailVerification)
        )
    }

    override fun onLoginSuccess(complete: Boolean) {
        super.onLoginSuccess(complete)

        Answers.getInstance().logLogin(LoginEvent().putMethod("Signup").putSuccess(true))
        // The user model is read after the base class handles login success, so it holds the new
        // account's names.
        val userModel = ActiveHours.getInstance().userModel
        activityViewModel.postUserInfo(userModel.firstName, userModel.lastName)

        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.EventSignupAccountCreated,
            SignupFlowStartedParameters(
                AHSignupInfo.getWhichSignupFlow(),
                getString(R.string.sign_up_which_flow_historic)
            )
        )

        // The referral event is logged only for installs flagged as coming from a referral, in
        // addition to the account-created event.
        if (ActiveHours.getInstance().userModel.installCameFromReferral) {
            AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.EventReferralSignUp,
                ReferralsViewModel.getReferralSignUpParams()
            )
        }
    }

    /**
     * Drops the view references kept in fields so they are not held once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        mainButton = null
        resendCodeButton = null
        verificationCodeInput = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_EMAIL_ADDRESS = "KEY_EMAIL_ADDRESS"
        private const val KEY_PASSWORD = "KEY_PASSWORD"

        /**
         * Stores both values in the arguments bundle under the same keys that onViewCreated reads,
         * so they survive fragment recreation.
         */
        fun newInstance(emailAddress: String, password: String): SignUpFirstMileVerificationCodeFragment {
            val fragment = SignUpFirstMileVerificationCodeFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_EMAIL_ADDRESS, emailAddress)
                putString(KEY_PASSWORD, password)
            }
            return fragment
        }
    }
}
