/*
 * Collects a user's first name, last name, phone and email during enrollment, validating them as
 * the user types and handing them to the shared enrollment view model on submit. Views are looked
 * up in onViewCreated, and one shared text watcher sends all four current values to the local
 * ContactInformationViewModel, whose validity result enables or disables the next button. Review
 * data from the activity view model fills the fields, locks verified phone or email fields and may
 * reorder the layout. Submitting either returns to review or moves on to verification, depending
 * on the review-mode argument. A textHasBeenChanged flag, set by the watcher and cleared on focus
 * changes and after prefill, is reported with each field-blur analytics event.
 */
package com.landemex.earninexpress.enrollment.contactinformation

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.earninexpress.R
import com.landemex.earninexpress.enrollment.RalvorioExpressEnrollmentViewModel
import com.landemex.earninexpress.enrollment.EnrollmentInfoBottomSheetDialog
import com.landemex.earninexpress.utils.analyticsTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.ExpressEnrollmentInteractionParams
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.design.widgets.TextInputEmailWidget

/**
 * Acts as its own focus listener for all four fields, so onFocusChange tells them apart by
 * comparing the view against each field's editText.
 */
class RalvorioExpressContactInformationFragment : Fragment(), View.OnFocusChangeListener {

    /**
     * Scoped to the hosting activity, so contact data written here is visible to the later
     * verification and review steps.
     */
    private val activityViewModel by activityViewModels<RalvorioExpressEnrollmentViewModel>()
    /**
     * Scoped to this fragment and used only to check input validity.
     */
    protected val viewModel by viewModels<ContactInformationViewModel> { ContactInformationViewModel() }
    private var headlineTextView: TextView? = null
    private var nextButton: Button? = null
    protected var phoneInput: EnrollmentTextPhoneWidget? = null
    protected var firstNameInput: RalvorioTextInputLayout? = null
    protected var lastNameInput: RalvorioTextInputLayout? = null
    private var infoText: TextView? = null
    protected var emailInput: RalvorioTextInputLayout? = null
    private var emailInputWidget: TextInputEmailWidget? = null
    /**
     * True once any field's text changes and reset on every focus change, so a blur event reports
     * whether typing happened since the previous focus change.
     */
    protected var textHasBeenChanged: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_ralvorio_express_contact_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headlineTextView = view.findViewById(R.id.ralvorio_express_contact_info_headline)
        infoText = view.findViewById(R.id.contact_info_disclaimer)
        nextButton = view.findViewById(R.id.ralvorio_express_contact_info_next_button)
        phoneInput = view.findViewById(R.id.ralvorio_express_contact_info_phone)
        firstNameInput = view.findViewById(R.id.ralvorio_express_contact_info_first_name)
        lastNameInput = view.findViewById(R.id.ralvorio_express_contact_info_last_name)
        emailInput = view.findViewById(R.id.ralvorio_express_contact_info_email)
        emailInputWidget = emailInput?.findViewById(R.id.designInputEmail)

        // Review mode only relabels the button; otherwise this is progress step ENROLLMENT_STEP
        // and the activity header title is hidden.
        if (isReviewMode()) {
            nextButton?.text = getString(R.string.enrollment_step_review_button_prompt)
        } else {
            activityViewModel.updateProgressBar(ENROLLMENT_STEP)
            activityViewModel.hideHeaderTitle()
        }

        // Announces the headline with an empty name
        view.announceForAccessibility(getString(R.string.ralvorio_express_enrollment_contact_info_headline, ""))
        setContactNameFilters()

        // All four fields share one watcher, so an edit in any field revalidates all four values
        // together.
        firstNameInput?.editText?.addTextChangedListener(textWatcher)
        lastNameInput?.editText?.addTextChangedListener(textWatcher)
        phoneInput?.editText?.addTextChangedListener(textWatcher)
        emailInput?.editText?.addTextChangedListener(textWatcher)
        firstNameInput?.editText?.onFocusChangeListener = this
        lastNameInput?.editText?.onFocusChangeListener = this
        // The phone widget shows its bottom line and validates on focus in a listener of its own,
        // which keeps running before this one.
        val phoneWidgetFocusListener = phoneInput?.editText?.onFocusChangeListener
        // If the widget had no listener of its own, the saved value is null and only onFocusChange
        // runs.
        phoneInput?.editText?.onFocusChangeListener = View.OnFocusChangeListener { field, hasFocus ->
            phoneWidgetFocusListener?.onFocusChange(field, hasFocus)
            onFocusChange(field, hasFocus)
        }
        emailInput?.editText?.onFocusChangeListener = this

        // The next button's enabled state is changed only here, from results the local view model
        // publishes after isInputValid.
        viewModel.inputValidatorLiveData.observeSingleEvent(viewLifecycleOwner) { isValid ->
            nextButton?.isEnabled = isValid
        }

        // Each setText below fires the text watcher, which revalidates and sets textHasBeenChanged
        // to true; the flag is reset at the end so prefilled values do not count as user edits.
        activityViewModel.enrollmentReviewLiveData.nonNullObserve(viewLifecycleOwner) {
            headlineTextView?.text = getString(R.string.ralvorio_express_enrollment_contact_info_headline, it.firstName)
            firstNameInput?.editText?.setText(it.firstName)
            lastNameInput?.editText?.setText(it.lastName)
            handleVerification(it.isPhoneVerified, it.isEmailVerified)
            emailInput?.editText?.setText(it.email)
            phoneInput?.editText?.setText(it.phone)
            textHasBeenChanged = false
        }

        nextButton?.setOnClickListener {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(RalvorioExpressElementNames.RalvorioExpressUserMainButtonOnContactValidation.value)
            )
            // Clearing focus makes the focused field report its blur analytics event before the
            // data is submitted.
            if (requireActivity().currentFocus is EditText) {
                requireActivity().currentFocus?.clearFocus()
            }
            val email = emailInput?.editText?.text.toString()
            val phoneNumber = phoneInput?.editText?.text.toString()
            // A disabled field means handleVerification found it already verified; a missing view
            // counts as disabled.
            activityViewModel.updateContactInfo(
                firstName = firstNameInput?.editText?.text.toString(),
                lastName = lastNameInput?.editText?.text.toString(),
                email = email,
                phone = phoneNumber,
                isEmailEnabled = emailInput?.editText?.isEnabled ?: false,
                isPhoneEnabled = phoneInput?.editText?.isEnabled ?: false
            )
            if (isReviewMode()) {
                activityViewModel.onBackPress()
            } else {
                // Email and phone are passed again here, as read before updateContactInfo.
                activityViewModel.goToVerification(email, phoneNumber)
            }
        }

        // Opens an info bottom sheet with the contact-info title and text, then logs the tap.
        infoText?.setOnClickListener {
            val infoTitle = getString(R.string.enrollment_info_title_contact_info)
            val info = getString(R.string.enrollment_info_contact_info)
            EnrollmentInfoBottomSheetDialog.newInstance(infoTitle, info)
                .show(childFragmentManager, null)

            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(RalvorioExpressElementNames.RalvorioExpressMoreInfoContactInfoScreen.value)
            )
        }
    }

    /**
     * Logs the screen view every time the fragment starts, including when it returns from the
     * background.
     */
    override fun onStart() {
        super.onStart()
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RalvorioExpressContactValidation)
        )
    }

    /**
     * Example: the user types in first name (flag becomes true), then moves to last name; the
     * first-name blur is logged with true, the flag drops to false, and the last-name focus gain
     * logs nothing and resets it again.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v) {
            firstNameInput?.editText -> {
                shouldSendFocusEvent(RalvorioExpressElementNames.RalvorioExpressUserFillFirstNameField, hasFocus)
            }
            lastNameInput?.editText -> {
                shouldSendFocusEvent(RalvorioExpressElementNames.RalvorioExpressUserFillLastNameField, hasFocus)
            }
            phoneInput?.editText -> {
                shouldSendFocusEvent(RalvorioExpressElementNames.RalvorioExpressUserFillPhoneField, hasFocus)
            }
            emailInput?.editText -> {
                shouldSendFocusEvent(RalvorioExpressElementNames.RalvorioExpressUserFillEmailField, hasFocus)
            }
        }
        textHasBeenChanged = false
    }

    /**
     * Both name fields get a fresh copy of the same filter.
     */
    private fun setContactNameFilters() {
        firstNameInput?.setFilters(getContactNameFilter())
        lastNameInput?.setFilters(getContactNameFilter())
    }

    // Keeps only letters (including Latin-1 accented ones), hyphens, spaces and apostrophes
    private fun getContactNameFilter() = arrayOf(InputFilter { source, start, end, _, _, _ ->
        source?.subSequence(start, end)?.replace("[^a-zA-ZÀ-ÖØ-öø-ÿ\\- \']+".toRegex(), "")
    })

    /**
     * Logs only when the field loses focus, sending the element name, the current
     * textHasBeenChanged value and null as the third parameter.
     */
    private fun shouldSendFocusEvent(elementName: RalvorioExpressElementNames, hasFocus: Boolean) {
        if (!hasFocus) {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                ExpressEnrollmentInteractionParams(elementName.value, textHasBeenChanged, null)
            )
        }
    }

    /**
     * Reads all four fields on every change, not just the edited one, because validity depends on
     * the whole form.
     */
    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(text: Editable) {
            textHasBeenChanged = true
            val email = emailInput?.editText?.text.toString()
            val phone = phoneInput?.editText?.text.toString()
            val firstName = firstNameInput?.editText?.text.toString()
            val lastName = lastNameInput?.editText?.text.toString()
            viewModel.isInputValid(email, phone, firstName, lastName)
        }
    }

    /**
     * A verified field is disabled so it cannot be edited. The isEmailPreValidated argument
     * receives the review data's isEmailVerified. Example: phone verified and email not gives an
     * editable email, a locked phone, and swapLayouts.
     */
    private fun handleVerification(
        isPhoneVerified: Boolean,
        isEmailPreValidated: Boolean
    ) {
        updatePreValidators(isPhoneVerified, isEmailPreValidated)

        val emailNotVerified = !isEmailPreValidated
        emailInput?.editText?.isEnabled = emailNotVerified

        val phoneNotVerified = !isPhoneVerified
        phoneInput?.editText?.isEnabled = phoneNotVerified

        // This is the only combination that reorders the layout.
        if (emailNotVerified && isPhoneVerified) {
            swapLayouts()
        }
    }

    // Moves the phone section above the email field
    private fun swapLayouts() {
        // Cloning copies the root layout's current constraints, so only the top anchors
        // reconnected below change; applyTo then writes the result back to the same layout.
        val layout = view?.findViewById<ConstraintLayout>(R.id.root_constraint_layout)
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        // Chain after the swap: name section, phone title, phone input, email input, next button.
        constraintSet.connect(
            R.id.ralvorio_express_contact_info_phone_title,
            ConstraintSet.TOP,
            R.id.enrollment_contact_name_layout,
            ConstraintSet.BOTTOM
        )

        constraintSet.connect(
            R.id.ralvorio_express_contact_info_phone,
            ConstraintSet.TOP,
            R.id.ralvorio_express_contact_info_phone_title,
            ConstraintSet.BOTTOM
        )

        constraintSet.connect(
            R.id.ralvorio_express_contact_info_email,
            ConstraintSet.TOP,
            R.id.ralvorio_express_contact_info_phone,
            ConstraintSet.BOTTOM
        )

        constraintSet.connect(
            R.id.ralvorio_express_contact_info_next_button,
            ConstraintSet.TOP,
            R.id.ralvorio_express_contact_info_email,
            ConstraintSet.BOTTOM
        )

        constraintSet.applyTo(layout)
    }

    /**
     * The email widget's pre-validator captures the boolean at call time; the phone widget shows
     * its valid icon according to isPhoneVerified.
     */
    private fun updatePreValidators(
        isPhoneVerified: Boolean,
        isEmailPreValidated: Boolean
    ) {
        emailInputWidget?.setPreValidator { isEmailPreValidated }
        phoneInput?.controlValidIconVisibility(isPhoneVerified)
    }

    /**
     * With no arguments bundle, as when created without newInstance, the fragment runs in normal
     * enrollment mode.
     */
    private fun isReviewMode(): Boolean {
        return arguments?.getBoolean(KEY_REVIEW_MODE) ?: false
    }

    /**
     * The fragment can outlive its view, so view references are dropped here to avoid holding a
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        headlineTextView = null
        nextButton = null
        phoneInput = null
        firstNameInput = null
        lastNameInput = null
        infoText = null
        emailInput = null
        emailInputWidget = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The review flag is stored in the arguments bundle so it survives fragment recreation;
         * isReviewMode reads it back.
         */
        fun newInstance(isReviewMode: Boolean = false): RalvorioExpressContactInformationFragment {
            return RalvorioExpressContactInformationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_REVIEW_MODE, isReviewMode)
                }
            }
        }

        /**
         * Passed to updateProgressBar as this screen's position in enrollment.
         */
        private const val ENROLLMENT_STEP = 1
        private const val KEY_REVIEW_MODE = "KEY_REVIEW_MODE"
    }
}
