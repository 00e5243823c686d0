/*
 * Drives the email-and-password sign-in screen, turning field edits and button taps into calls on
 * LoginPasswordViewModel and applying what it sends back. Every edit to either field calls
 * updateButton, and handleState applies the resulting state to the login button and the email
 * field's visibility. One-time events arrive in handleEvents, which pre-fills fields, starts the
 * login, or shows the existing-account dialog. The host activity gets results through
 * ActionListener, and the optional ExistingUserSignupInfo travels in the fragment arguments from
 * newInstance.
 */
package com.ralvorio.authentication.login.password.email

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.databinding.FragLoginPasswordBinding
import com.ralvorio.authentication.login.password.LoginPasswordViewModel
import com.ralvorio.authentication.login.password.LoginValidationConfigVars
import com.ralvorio.authentication.login.password.PasswordLoginEvent
import com.ralvorio.authentication.login.password.PasswordLoginViewState
import com.ralvorio.authentication.models.ExistingUserSignupInfo
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.extensions.getVersionBuild
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.deeplink.DeepLinkRepositoryImpl
import com.ralvorio.notificationcenter.intercepts.ResolveIssuesInterceptsViewModel_Factory
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.analytics.analyticsManager
import com.ralvorio.referrals.di.ReferralsModule_ProvideReferralCodeRepositoryFactory
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.validators.PasswordValidator
import zs.KeyboardUtils
import com.ralvorio.authentication.di.getInjector

class LoginPasswordFragment : BaseAuthFragment(), SecureFragment,
    RalvorioModalDialog.Listener {
    /**
     * Bound to the view that onCreateView inflates, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    val binding by AutoPayFaqTracker.viewBinding(this, FragLoginPasswordBinding::bind)

    /**
     * The factory receives the SavedStateHandle supplied by viewModels and is obtained from the
     * injector on first access.
     */
    val loginPasswordViewModel: LoginPasswordViewModel by viewModels { savedStateHandle ->
        this.getInjector().loginPasswordViewModelFactory.create(savedStateHandle)
    }

    internal val enteredEmail: CharSequence?
        get() = when {
            LoginValidationConfigVars.enableAutoTrimTrailingSpacesEmail -> binding.emailWidget.editText?.text?.trim()
            else -> binding.emailWidget.editText?.text
        }

    /**
     * The host activity implements this; getActionListener casts to it, and each call is skipped
     * when the activity does not.
     */
    interface ActionListener {
        fun onForgotEmailLoginPassword(enteredEmail: String)
        fun onForgotPhoneLoginPassword(enteredPhoneNumber: String)

        fun onAuthenticateSuccess()
        fun userContinueSignup()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(ResolveIssuesInterceptsViewModel_Factory.frag_login_password, container, false)

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard so it does not stay open over whatever comes next.
        KeyboardUtils.hideKeyboardNoFocus(activity)
    }

    override fun onResume() {
        super.onResume()

        // A recognized user is tracked as the password-only screen; everyone else is tracked as
        // the email/phone password login.
        if (loginPasswordViewModel.isUserRecognized()) {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                mapOf("screenName" to "Sign In (Password Only)")
            )
        } else {
            loginPasswordViewModel.loginTracker.trackViewEmailPhonePasswordLogin()
        }

        // Pans the window instead of resizing it, so the focused field stays visible above the
        // keyboard.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.versionLabel.text = getString(
            ReferralsModule_ProvideReferralCodeRepositoryFactory.app_version,
            view.context.getVersionName(),
            view.context.getVersionBuild().toString()
        )

        setLoginOnClickListener()
        // The email keyboard type is set only with trimming on; otherwise the layout's input type
        // is kept.
        if (LoginValidationConfigVars.enableAutoTrimTrailingSpacesEmail) {
            binding.emailWidget.editText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        binding.emailWidget.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // The error is cleared only once the text is a valid email, so an earlier error
                // stays while the text is still invalid; the button is re-evaluated on every edit.
                if (isValidEmail(enteredEmail)) { // User is typing, clear error
                    binding.emailWidget.reset()
                }
                updateButton()
            }
        })
        binding.emailWidget.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Validation happens when focus leaves the field: invalid text gets the error
                    // message and icon, valid text gets the success state.
                    if (!isValidEmail(enteredEmail)) {
                        binding.emailWidget.error = getString(ReferralsModule_ProvideReferralCodeRepositoryFactory.invalid_email)
                        binding.emailWidget.setErrorIconDrawable(DeepLinkRepositoryImpl.ic_textfield_error)
                    } else {
                        binding.emailWidget.showSuccess(true)
                    }
                }
            }
        // Its callback re-evaluates the button whenever the password field changes.
        PasswordValidator(binding.passwordWidget, false) {
            updateButton()
        }

        with(binding) {
            forgotPassword.setText(ReferralsModule_ProvideReferralCodeRepositoryFactory.forgot_password)
            forgotPassword.setOnClickListener {
                analyticsManager.trackInteraction("forgot password button")
                // Forwards whatever is in the email field, trimmed when the flag is on, so the
                // next screen can pre-fill it.
                getActionListener()?.onForgotEmailLoginPassword(enteredEmail.toString())
            }
        }

        // Both observers are attached before load so that whatever load publishes reaches
        // handleEvents and handleState.
        loginPasswordViewModel.events.observeSingleEvent(
            viewLifecycleOwner,
            ::handleEvents
        )
        loginPasswordViewModel.state.observe(viewLifecycleOwner) { state -> handleState(state) }
        loginPasswordViewModel.load(getExistingAccountUserSignupInfoInfo())
    }

    private fun setLoginOnClickListener() {
        binding.login.setOnClickListener {
            // The metadata records whether the trim flag was on for this submission.
            analyticsManager.trackInteraction(
                "sign in submit button",
                metadata = mapOf(
                    "shownPasswordRequirements" to true,
                    "trimmedEmailSpaces" to LoginValidationConfigVars.enableAutoTrimTrailingSpacesEmail
                )
            )
            KeyboardUtils.hideKeyboardNoFocus(activity)
            // The view model decides the next step; the login itself starts in handleEvents on
            // LoginButtonClicked.
            loginPasswordViewModel.loginButtonClicked(enteredEmail?.toString())
        }
    }

    /**
     * All button enabling and email visibility come from the view model state, not from the
     * widgets.
     */
    private fun handleState(state: PasswordLoginViewState) {
        binding.login.isEnabled = state.buttonEnabled
        binding.emailWidget.isVisible = state.emailFieldVisible
    }

    private fun handleEvents(event: PasswordLoginEvent) {
        when (event) {
            is PasswordLoginEvent.PreFillUserName -> with(binding) {
                emailWidget.isEnabled = event.enableUserName
                // Setting the text triggers the email watcher, so updateButton runs with the
                // pre-filled name; the password is cleared at the same time.
                emailWidget.editText?.setText(event.userName)
                passwordWidget.editText?.setText("")
            }

            is PasswordLoginEvent.LoginButtonClicked -> {
                // The password is read from the field at event time and passed straight to login,
                // not kept in the view model.
                val password = binding.passwordWidget.editText?.text.toString()
                // A non-full-screen loading indicator with an empty message stays up until
                // onLoginSuccess dismisses it.
                showSupportLoadingFragment("", fullScreen = false)
                viewModel.loginWithDispatch(
                    event.contact,
                    password,
                    CredentialType.Password,
                    requireActivity(),
                    childFragmentManager
                )
            }

            is PasswordLoginEvent.ExistingUserEmailSignUp -> {
                binding.emailWidget.editText?.setText(event.email)
                // The email is always filled, but the dialog and its tracking are skipped when the
                // info came from a deep link.
                if (getExistingAccountUserSignupInfoInfo()?.fromDeepLink != true) {
                    // A true isEmailLogin gives "Email"; false or a missing value gives "Phone".
                    val availableSignupType = getExistingAccountUserSignupInfoInfo()?.isEmailLogin?.takeIf { it }
                        ?.let { "Email" } ?: "Phone"
                    analyticsManager.trackScreen(
                        "Duplicate Login dialog",
                        mapOf(
                            "availableLoginType" to availableSignupType,
                            "Reason" to (getExistingAccountUserSignupInfoInfo()?.reason ?: "")
                        )
                    )
                    RalvorioAccountApiModel.showSingleDialog(
                        RalvorioModalDialog.create(
                            title = getString(ReferralsModule_ProvideReferralCodeRepositoryFactory.existing_account_login_title),
                            body = getString(ReferralsModule_ProvideReferralCodeRepositoryFactory.existing_account_login_body),
                            primaryText = getString(ReferralsModule_ProvideReferralCodeRepositoryFactory.login)
                        ),
                        parentFragmentManager,
                        null
                    )
                }
            }

            is PasswordLoginEvent.ExistingUserPhoneSignUp -> {

            }

            // Runs the same path as a login button tap, using the email currently in the field.
            PasswordLoginEvent.DeviceVerificationSuccess -> loginPasswordViewModel.loginButtonClicked(enteredEmail?.toString())
        }
    }

    /**
     * Called by the email watcher, the password validator and the pre-fill event, so the button
     * reflects both fields after each change.
     */
    fun updateButton() = loginPasswordViewModel.updateButtonState(
        enteredEmail.toString(),
        binding.passwordWidget.editText?.text.toString(),
        false
    )

    /**
     * Only a complete login dismisses the loading fragment and reports success; otherwise the host
     * continues signup.
     */
    override fun onLoginSuccess(complete: Boolean) {
        if (complete) {
            NotificationCenterViewState.dismissSupportLoadingFragment(this)
            getActionListener()?.onAuthenticateSuccess()
        } else getActionListener()?.userContinueSignup()
    }

    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        val activity = activity
        // Dialog 492 offers to copy the encrypted static device id
        if (activity != null && extras != null && id == 492) {
            // Without a static_device_id extra nothing is copied and no toast is shown.
            val staticDeviceId = extras.getString("static_device_id", null) ?: return
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Encrypted Static ID", staticDeviceId))
            showSafeToast("Copied to Clipboard")
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
    }

    /**
     * Hands off to the view model, which may answer with a DeviceVerificationSuccess event that
     * retries login.
     */
    override fun onDeviceVerificationSuccess() {
        loginPasswordViewModel.handleDeviceVerificationSuccess()
    }


    private fun getActionListener() = activity as? ActionListener

    /**
     * Reads the key written by newInstance; absent arguments, a missing key or a value of another
     * type all give null.
     */
    private fun getExistingAccountUserSignupInfoInfo() =
        arguments?.get("EXISTING_ACCOUNT_LOGIN_INFO") as? ExistingUserSignupInfo?

    companion object {
        // Exposed as a static field for Java callers, holding the simple class name.
        @JvmField
        val TAG: String = LoginPasswordFragment::class.java.simpleName

        // Stores the info under the key getExistingAccountUserSignupInfoInfo reads; a null info is
        // stored as null and reads back as null.
        fun newInstance(existingUserSignupInfoInfo: ExistingUserSignupInfo?) =
            LoginPasswordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXISTING_ACCOUNT_LOGIN_INFO", existingUserSignupInfoInfo)
                }
            }
    }

}
