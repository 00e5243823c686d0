/*
 * Runs the first sign-up form, which collects first name, last name, email and password. Every
 * edit to any of the four fields sends all current values to the shared view model. The view
 * model's signUpFormValidationLiveData then decides whether the main button is enabled and whether
 * the terms text is shown. When the email field loses focus, the email is checked locally and an
 * inline error is shown if it fails. On submit, the names are checked locally and written to the
 * user model, and the view model is asked to check the email and send verification. View
 * references are bound in onViewCreated and set back to null in onDestroy.
 */
package com.landemex.ui.fragments.emailValidation

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.signup.email.SignUpFirstMileViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.widgets.PasswordInputWidgetV2
import com.landemex.util.AHInputValidator
import com.landemex.util.AHKeyboard
import com.landemex.util.NameValidatorUseCase
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.platform.security.SecureFragment
import com.google.android.material.textfield.TextInputEditText

import org.apache.commons.lang.StringUtils

class SignUpFirstMileFragment : AbstractSupportFragment(), RalvorioModalDialog.Listener, SecureFragment {
    companion object {
        fun newInstance(): SignUpFirstMileFragment = SignUpFirstMileFragment()
    }

    /**
     * Scoped to the host activity, so this fragment and any others in the same activity share one
     * instance, and it outlives this fragment's view.
     */
    private val activityViewModel: SignUpFirstMileViewModel by activityViewModels()

    private var backButton: ImageView? = null
    private var firstNameInput: TextInputEditText? = null
    private var lastNameInput: TextInputEditText? = null
    private var emailInput: TextInputEditText? = null
    private var passwordInput: PasswordInputWidgetV2? = null
    /**
     * Shown only after the email field loses focus holding non-empty text that fails validation;
     * any edit to the email hides it again.
     */
    protected var invalidEmailGroup: Group? = null
    private var tosTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var mainButton: Button? = null
    private var container: ConstraintLayout? = null

    /**
     * The bottom bars act as focus underlines: each is visible only while its field has focus,
     * except that the email bar also signals an invalid email.
     */
    private var firstNameBottomBar: View? = null
    private var lastNameBottomBar: View? = null
    protected var emailBottomBar: View? = null

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_sign_up_first_mile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // With pan mode, the window shifts so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        firstNameInput = view.findViewById(R.id.sign_up_first_mile_first_name)
        lastNameInput = view.findViewById(R.id.sign_up_first_mile_last_name)
        emailInput = view.findViewById(R.id.sign_up_first_mile_email)
        passwordInput = view.findViewById(R.id.sign_up_first_mile_password)
        invalidEmailGroup = view.findViewById(R.id.sign_up_first_mile_email_validation_group)
        tosTextView = view.findViewById(R.id.sign_up_first_mile_terms_and_conditions)
        titleTextView = view.findViewById(R.id.sign_up_first_mile_title)
        backButton = view.findViewById(R.id.sign_up_first_mile_back_button)
        mainButton = view.findViewById(R.id.sign_up_first_mile_main_button)
        container = view.findViewById<ConstraintLayout>(R.id.sign_up_first_mile_container)
        firstNameBottomBar = view.findViewById(R.id.sign_up_first_mile_first_name_bottom_bar)
        lastNameBottomBar = view.findViewById(R.id.sign_up_first_mile_last_name_bottom_bar)
        emailBottomBar = view.findViewById(R.id.sign_up_first_mile_email_bottom_bar)

        // Upper-cases only the first character of the label, so a label of "password" becomes the
        // hint "Password".
        val passwordInputHint = StringUtils.capitalize(getString(R.string.password_label))
        passwordInput?.apply {
            hint = passwordInputHint
        }

        emailInput?.apply {
            // First sets the bar from the focus state, then, only on blur with non-empty text,
            // overrides it. For example, blurring with "a@" shows a red bar and the error group,
            // while blurring with empty text hides the bar and leaves the group as it was. On
            // regaining focus, the bar keeps the color set by the last blur check.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                emailBottomBar?.visibility = getVisibilityForBoolean(hasFocus)
                val email = emailInput?.text.toString()
                if (hasFocus.not() && email.isNotEmpty()) {
                    if (AHInputValidator.validateEmail(email).not()) {
                        emailBottomBar?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.ralvorio_red
                            )
                        )
                        emailBottomBar?.visibility = View.VISIBLE
                        invalidEmailGroup?.visibility = View.VISIBLE
                    } else {
                        // The bar is turned blue even though it is hidden next, so that it appears
                        // blue the next time the field gains focus.
                        emailBottomBar?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.ralvorio_blue
                            )
                        )
                        emailBottomBar?.visibility = View.GONE
                        invalidEmailGroup?.visibility = View.GONE
                    }
                }
            }
        }

        firstNameInput?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                firstNameBottomBar?.visibility = getVisibilityForBoolean(hasFocus)
            }
        }
        lastNameInput?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                lastNameBottomBar?.visibility = getVisibilityForBoolean(hasFocus)
            }
        }

        container?.apply {
            // Tapping the background of the layout hides the keyboard.
            setOnClickListener { AHKeyboard.hideKeyboardNoFocus(this@SignUpFirstMileFragment) }
        }

        // All four fields re-run updateButtonState on every change, so the button state follows
        // each keystroke.
        firstNameInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        lastNameInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        passwordInput?.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        emailInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Any email edit clears the error state and also hides the bar, so the underline
                // disappears while typing even though the field still has focus.
                invalidEmailGroup?.visibility = View.GONE
                emailBottomBar?.visibility = View.GONE
                updateButtonState()
            }
        })

        backButton?.setOnClickListener { activityViewModel.backPressed() }

        mainButton?.apply {
            setOnClickListener {
                // Logged before any validation, so taps that end in the name error dialog are also
                // counted.
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters("create account button")
                )
                // Names are trimmed, and a null text yields an empty string, before being
                // validated and stored.
                val firstName = firstNameInput?.text?.toString()?.trim() ?: ""
                val lastName = lastNameInput?.text?.toString()?.trim() ?: ""

                // A null message means both names passed validation. A non-null message shows the
                // dialog, and because the let block then yields Unit, the run block is skipped.
                NameValidatorUseCase.getErrorDialogMessage(
                    requireContext(),
                    firstName,
                    lastName
                )?.let {
                    // name not valid, let's show a error dialog
                    showInvalidNameDialog(it)
                } ?: run {
                    // The trimmed names are written onto the shared user model before the email is
                    // checked, so they stay set even if the email check then fails.
                    val userModel = ActiveHours.getInstance().getUserModel()
                    userModel.apply {
                        this.firstName = firstName
                        this.lastName = lastName
                    }
                    // The email is passed untrimmed, and the password may be null if the widget is
                    // missing.
                    activityViewModel.checkEmailIsValidAndSendEmailVerification(
                        emailInput?.text.toString(),
                        password = passwordInput?.inputText
                    )
                }
            }
        }

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed. One
        // validity flag drives both the terms text visibility and whether the button is enabled.
        activityViewModel.signUpFormValidationLiveData.observeSingleEvent(
            this@SignUpFirstMileFragment.viewLifecycleOwner
        ) { isValid: Boolean ->
            tosTextView?.visibility = getVisibilityForBoolean(isValid)
            mainButton?.isEnabled = isValid
        }

        // tosText with SpanColor
        val tosText = SpannableString(getString(R.string.sign_up_tos_prompt))
        // Colors the link phrase inside the terms prompt and makes that phrase clickable,
        // forwarding taps to the view model.
        tosText.addColorSpan(
            getString(R.string.sign_up_tos_link_text_prompt),
            ContextCompat.getColor(
                requireActivity(),
                R.color.azure_button_selector
            )
        ) {
            activityViewModel.onTermsAndConditionsClicked()
        }
        // Without LinkMovementMethod the TextView does not deliver taps to clickable spans, so the
        // link would not react.
        tosTextView?.movementMethod = LinkMovementMethod.getInstance()
        tosTextView?.setText(tosText)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one logs a new view
        // event.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.SignUpForm)
        )
    }

    /**
     * True maps to VISIBLE and false to GONE, so hidden views also give up their layout space.
     */
    fun getVisibilityForBoolean(booleanValue: Boolean): Int {
        return when (booleanValue) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Gathers the current text of all four fields. This method does not enable or disable the
     * button itself; that happens only in the signUpFormValidationLiveData observer.
     */
    protected fun updateButtonState() {
        val firstName = firstNameInput?.text.toString()
        val lastName = lastNameInput?.text.toString()
        val password = passwordInput?.inputText
        val email = emailInput?.text.toString()
        activityViewModel.updateButtonState(firstName, lastName, password, email)
    }

    /**
     * The dialog is shown through childFragmentManager, so it is tied to this fragment, and it
     * offers only an OK button.
     */
    private fun showInvalidNameDialog(errMessage: String) {
        RalvorioModalDialog.create(
            title = getString(R.string.sign_up_name_error_title),
            body = errMessage,
            primaryText = getString(R.string.ok)
        ).showSingleDialog(childFragmentManager)
    }

    /**
     * View references are kept until the fragment itself is destroyed, not when its view is torn
     * down.
     */
    override fun onDestroy() {
        emailInput = null
        firstNameInput = null
        lastNameInput = null
        invalidEmailGroup = null
        tosTextView = null
        backButton = null
        passwordInput = null
        container = null
        mainButton = null
        firstNameBottomBar = null
        lastNameBottomBar = null
        emailBottomBar = null
        super.onDestroy()
    }
}
