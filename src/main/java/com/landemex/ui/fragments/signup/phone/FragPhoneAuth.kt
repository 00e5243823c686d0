/*
 * Runs a single phone screen for both sign-in and sign-up, picked by a flow string that one of the
 * two factory methods stores in the arguments. onViewCreated reads that flow, sets which password,
 * forgot-password and terms views are shown, and wires the phone and password widgets. Their
 * validity callbacks set two flags and then recompute whether the main button is enabled. A
 * main-button click either asks PhoneSignupViewModel to check the phone or shows loading on the
 * hosting ActLogin and starts a login through LoginViewModel.
 */
package com.landemex.ui.fragments.signup.phone

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.models.viewmodel.login.LoginViewModel
import com.landemex.models.viewmodel.signup.phone.PhoneSignupViewModel
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.activities.login.ActLogin
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.AHKeyboard
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.E41trackingUtil
import com.ralvorio.core.design.supporting.textwatchers.TextWatcherPhone
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.design.widgets.TextInputPasswordWidget
import com.ralvorio.core.design.widgets.TextInputPhoneWidget
import java.lang.ref.WeakReference
import com.ralvorio.ui.util.extensions.setupActionBar

class FragPhoneAuth : FragBaseV2() {

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * hosted by the same activity.
     */
    private val phoneSignUpViewModel: PhoneSignupViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()


    private var phoneInput: RalvorioTextInputLayout? = null
    private var textInputPhoneWidget: TextInputPhoneWidget? = null
    private var passwordInput: RalvorioTextInputLayout? = null
    private var textInputPasswordWidget: TextInputPasswordWidget? = null
    private var mainButton: Button? = null
    private var forgotPassword: TextView? = null
    /**
     * The two flags stay false until the matching widget reports through its callback; the enabled
     * state of the button is only recomputed from those callbacks.
     */
    private var phoneValidation: Boolean = false
    private var passwordValidation: Boolean = false
    /**
     * Expected to be LOGIN_FLOW or REGISTER_FLOW. Any other value, including null, falls to the
     * else branches: password, forgot-password and terms are shown, the title is empty, the button
     * is never enabled and a click does nothing.
     */
    private var currentFlow: String? = null
    private var termsAndConditions: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_signup_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no arguments were set; a bundle without the key yields null
        // here.
        currentFlow = requireArguments().getString(FLOW_LOGIN_REGISTER_KEY)
        val phoneInput = view.findViewById<RalvorioTextInputLayout>(R.id.phoneInput)
        phoneInput.inputHintText = phoneInput.context.getString(R.string.phone_label)
        phoneInput.setHeaderText(phoneInput.context.getString(R.string.phone_label))
        // The field starts with real text, not a hint, and onResume puts the cursor at index 5 of
        // it. That call needs at least five characters in the field.
        phoneInput.editText.setText(phoneInput.context.getString(R.string.phone_hint))
        // The watcher is handed only a weak reference to the layout.
        phoneInput.editText.addTextChangedListener(TextWatcherPhone(WeakReference(phoneInput)))
        this.phoneInput = phoneInput
        this.mainButton = view.findViewById(R.id.main_button)

        // The widget is looked up inside the phone layout. If it is not found, no callback is set
        // and phoneValidation stays false.
        val textInputPhoneWidget = this.phoneInput?.findViewById<TextInputPhoneWidget>(R.id.designInputPhone)
        textInputPhoneWidget?.setOnPhoneValid { isValid ->
            phoneValidation = isValid
            computeMainButtonVisibility()
        }
        this.textInputPhoneWidget = textInputPhoneWidget


        val passwordInput = view.findViewById<RalvorioTextInputLayout>(R.id.passwordInput)
        passwordInput.visibility = when (currentFlow) {
            REGISTER_FLOW ->
                View.GONE
            LOGIN_FLOW ->
                View.VISIBLE
            else ->
                View.VISIBLE
        }
        this.passwordInput = passwordInput
        val textInputPasswordWidget = this.passwordInput?.findViewById<TextInputPasswordWidget>(R.id.designInputPassword)
        textInputPasswordWidget?.setOnPasswordValid { isValid ->
            passwordValidation = isValid
            computeMainButtonVisibility()
        }
        this.textInputPasswordWidget = textInputPasswordWidget

        val forgotPassword = view.findViewById<TextView>(R.id.forgot_password)
        forgotPassword.visibility = when (currentFlow) {
            REGISTER_FLOW ->
                View.GONE
            LOGIN_FLOW ->
                View.VISIBLE
            else ->
                View.VISIBLE
        }
        // After the when above this holds in every flow except register, so only those flows get a
        // click handler.
        if(forgotPassword.visibility == View.VISIBLE) {
            forgotPassword.setOnClickListener {
                phoneSignUpViewModel.showResetPassword()
            }
        }
        this.forgotPassword = forgotPassword

        // The when has no else branch, so a click in an unknown flow does nothing.
        this.mainButton?.setOnClickListener {
            when (currentFlow) {
                REGISTER_FLOW ->
                    phoneSignUpViewModel.checkPhoneIsValid(this.textInputPhoneWidget?.getPhone() ?: "")
                LOGIN_FLOW -> {

                    // The cast throws if the login flow is hosted by anything other than ActLogin.
                    val login = requireActivity() as ActLogin
                    login.showLoading()

                    loginViewModel.loginWithDispatch(
                        "",
                        this.textInputPhoneWidget?.getPhone() ?: "",
                        this.textInputPasswordWidget?.getPassword() ?: "",
                        login,
                        childFragmentManager
                    )
                }
            }
        }


        val titleBar = when (currentFlow) {
            REGISTER_FLOW ->
                getString(R.string.sign_up_enter_email_action_bar_title)
            LOGIN_FLOW ->
                getString(R.string.sign_in)
            else ->
                ""
        }
        setupActionBar(titleBar, true)

        termsAndConditions = view.findViewById(R.id.terms_and_conditions)
        termsAndConditionsSetup()
    }

    /**
     * Sets the enabled state, not visibility. Login needs both flags and register needs only the
     * phone. For example, in register with a valid phone and passwordValidation still false, the
     * button is enabled. With the same flags in login, it stays disabled.
     */
    fun computeMainButtonVisibility() {
        mainButton?.let {
            it.isEnabled = when(currentFlow) {
                LOGIN_FLOW ->
                    phoneValidation && passwordValidation
                REGISTER_FLOW ->
                    phoneValidation
                else ->
                    false
            }
        }
    }

    /**
     * Joins the two strings and colours only the part equal to terms1. A tap anywhere on the view
     * opens the terms through the signup view model. The view is hidden only in the login flow.
     */
    fun termsAndConditionsSetup() {
        val terms1 = getString(R.string.sign_up_enter_email_terms_1)
        val terms2 = getString(R.string.sign_up_enter_email_terms_2)
        val term = terms1.plus(terms2)
        val termsSpannableString = SpannableString(term)
        termsSpannableString.addColorSpan(
            terms1,
            ContextCompat.getColor(requireContext(), R.color.ralvorio_blue)
        )
        termsAndConditions?.text = termsSpannableString
        termsAndConditions?.setOnClickListener {
            phoneSignUpViewModel.showTermsAndConditions()
        }
        termsAndConditions?.visibility = when(currentFlow) {
            REGISTER_FLOW ->
                View.VISIBLE
            LOGIN_FLOW ->
                View.GONE
            else ->
                View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the status bar to the royal colour once the activity exists.
        AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_royal)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reopens the keyboard on the phone field and logs the same PhoneVerification
        // screen view, whatever the flow.
        AHKeyboard.showKeyboardKeepFocus(requireActivity(), phoneInput)
        phoneInput?.editText?.setSelection(5)
        E41trackingUtil.logE41ScreenView(UserViewedScreenParameters.ScreenName.PhoneVerification)
    }

    /**
     * Drops every view reference and the flow so the fragment holds none of them after
     * destruction.
     */
    override fun onDestroy() {
        phoneInput = null
        textInputPhoneWidget = null
        passwordInput = null
        textInputPasswordWidget = null
        mainButton = null
        forgotPassword = null
        termsAndConditions = null
        currentFlow = null
        super.onDestroy()
    }

    companion object {
        val TAG = "FragSignupPhone"

        /**
         * Flow values are matched by string equality in each when, so these constants must be the
         * ones put in the bundle.
         */
        val FLOW_LOGIN_REGISTER_KEY = "FlowLoginRegisterKey"
        val LOGIN_FLOW = "LoginFlow"
        val REGISTER_FLOW = "RegisterFlow"

        /**
         * Builds a login-flow instance. newSignUpInstance does the same with REGISTER_FLOW.
         */
        fun newSignInInstance(): FragPhoneAuth {
            val auth = FragPhoneAuth()
            val b = Bundle()
            b.putString(FLOW_LOGIN_REGISTER_KEY, LOGIN_FLOW)
            auth.arguments = b
            return auth
        }

        fun newSignUpInstance(): FragPhoneAuth {
            val auth = FragPhoneAuth()
            val b = Bundle()
            b.putString(FLOW_LOGIN_REGISTER_KEY, REGISTER_FLOW)
            auth.arguments = b
            return auth
        }
    }
}
