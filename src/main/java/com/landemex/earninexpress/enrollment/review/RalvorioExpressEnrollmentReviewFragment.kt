/*
 * Shows the last step of an enrollment flow, where the user reviews the entered details and
 * submits them. Every value shown and every navigation action comes from the activity-scoped view
 * model. The screen observes the enrollment review data, fills read-only fields and masks the SSN.
 * Edit icons send the user back to single steps. An agreement checkbox gates the submit button,
 * which asks the view model to initialize the express user. Views are looked up in onViewCreated
 * and released in onDestroyView, and analytics events are logged for the screen view, each edit,
 * each checkbox change and the submit.
 */
package com.landemex.earninexpress.enrollment.review

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.earninexpress.R
import com.landemex.earninexpress.enrollment.RalvorioExpressEnrollmentViewModel
import com.landemex.earninexpress.enrollment.utils.getMaskedSsn
import com.landemex.earninexpress.enrollment.utils.setupCustomLinkSpanWithNoUnderline
import com.landemex.earninexpress.enrollment.utils.toReadableString
import com.landemex.earninexpress.models.RalvorioExpressEnrollmentDetails
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.ExpressEnrollmentEditInfoParams
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.setHtml
import com.ralvorio.platform.security.SecureFragment

class RalvorioExpressEnrollmentReviewFragment : Fragment(), SecureFragment {

    /**
     * Scoped to the hosting activity by activityViewModels, so this fragment shares one instance
     * with the other enrollment steps, and the data outlives this fragment's view.
     */
    private val activityViewModel: RalvorioExpressEnrollmentViewModel by activityViewModels()

    /**
     * These references are nullable because they exist only between onViewCreated and
     * onDestroyView, and the code below reaches them through safe calls.
     */
    private var reviewButton: Button? = null
    private var checkBox: CheckBox? = null

    private var editContactInfoButton: ImageView? = null
    private var editHomeAddressButton: ImageView? = null
    private var editDobButton: ImageView? = null
    private var editSsnButton: ImageView? = null

    private var fullNameTextView: TextView? = null
    private var emailTextView: TextView? = null
    private var phoneTextView: TextView? = null
    private var homeAddress1TextView: TextView? = null
    private var homeAddress2TextView: TextView? = null
    private var dobTextView: TextView? = null
    private var ssnTextView: TextView? = null

    private var termsTextView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.frag_ralvorio_express_enrollment_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar and header are shared activity UI, so this step sets them on entry,
        // placing the bar at ENROLLMENT_STEP.
        activityViewModel.showProgressBar()
        activityViewModel.updateProgressBar(ENROLLMENT_STEP)
        activityViewModel.setHeaderTitle(getString(R.string.enrollment_review_title))
        // Announces the title so screen reader users hear which step has opened.
        view.announceForAccessibility(getString(R.string.enrollment_review_title))

        view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.enrollment_review_screen_background
            )
        )

        checkBox = view.findViewById(R.id.review_check_box)
        reviewButton = view.findViewById(R.id.review_button)

        editContactInfoButton = view.findViewById(R.id.enrollment_review_contact_info_edit_button)
        editHomeAddressButton = view.findViewById(R.id.enrollment_review_home_address_edit_button)
        editDobButton = view.findViewById(R.id.enrollment_review_dob_edit_button)
        editSsnButton = view.findViewById(R.id.enrollment_review_ssn_edit_button)

        fullNameTextView = view.findViewById(R.id.enrollment_review_contact_info_name)
        emailTextView = view.findViewById(R.id.enrollment_review_contact_info_email)
        phoneTextView = view.findViewById(R.id.enrollment_review_contact_info_phone)
        homeAddress1TextView = view.findViewById(R.id.enrollment_review_home_address_1)
        homeAddress2TextView = view.findViewById(R.id.enrollment_review_home_address_2)
        dobTextView = view.findViewById(R.id.enrollment_review_dob)
        ssnTextView = view.findViewById(R.id.enrollment_review_ssn)

        termsTextView = view.findViewById(R.id.terms_and_conditions_text)
        termsTextView?.setHtml(getString(R.string.enrollment_review_agreement_prompt))
        // LinkMovementMethod makes the links in the HTML prompt tappable, and the custom span
        // setup runs after the text has been set.
        termsTextView?.movementMethod = LinkMovementMethod.getInstance()
        termsTextView?.setupCustomLinkSpanWithNoUnderline(requireActivity())
        // A tap outside the links (no selection) toggles the agreement checkbox
        termsTextView?.setOnClickListener {
            // With LinkMovementMethod, tapping a link leaves a selection in the text, while both
            // ends at -1 means no link was hit. A tap on plain words toggles the box, and a tap on
            // a link only follows the link.
            if (termsTextView?.selectionStart == -1 && termsTextView?.selectionEnd == -1) {
                checkBox?.toggle()
            }
        }

        editContactInfoButton?.setOnClickListener {
            // Navigation happens before logging, and each edit icon sends its own InfoName value
            // so the event shows which section was edited.
            activityViewModel.goToContactInfoForReview()
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                ExpressEnrollmentEditInfoParams(
                    ExpressEnrollmentEditInfoParams.InfoName.ContactInfo.value
                )
            )
        }

        editHomeAddressButton?.setOnClickListener {
            activityViewModel.goToHomeAddressForReview()
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                ExpressEnrollmentEditInfoParams(
                    ExpressEnrollmentEditInfoParams.InfoName.Address.value
                )
            )
        }

        editDobButton?.setOnClickListener {
            activityViewModel.goToDobForReview()
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                ExpressEnrollmentEditInfoParams(
                    ExpressEnrollmentEditInfoParams.InfoName.Dob.value
                )
            )
        }

        editSsnButton?.setOnClickListener {
            activityViewModel.goToSsnForReview()
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                ExpressEnrollmentEditInfoParams(
                    ExpressEnrollmentEditInfoParams.InfoName.Ssn.value
                )
            )
        }

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, and each emission
        // rewrites every field from the model.
        activityViewModel.enrollmentReviewLiveData.nonNullObserve(viewLifecycleOwner) { model: RalvorioExpressEnrollmentDetails ->
            val fullName = model.firstName + " " + model.lastName
            fullNameTextView?.text = fullName
            emailTextView?.text = model.email
            phoneTextView?.text = model.phone

            homeAddress1TextView?.text = model.homeAddressLine1?.toReadableString()
            val address2 = model.homeAddressLine2
            // A null or empty second address line hides that row instead of leaving a blank gap,
            // and a non-empty value only sets the text.
            if (address2.isNullOrEmpty()) {
                homeAddress2TextView?.visibility = View.GONE
            } else {
                homeAddress2TextView?.text = address2
            }

            dobTextView?.text = model.dob
            // The SSN is shown only in masked form, and the field is set to an empty string when
            // the model has none.
            ssnTextView?.text = model.ssn?.getMaskedSsn() ?: ""
        }

        // The submit button's enabled state follows the checkbox, so checking enables it and
        // unchecking disables it. Every change logs the agreements event, including toggles caused
        // by tapping the terms text.
        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            reviewButton?.isEnabled = isChecked

            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    RalvorioExpressElementNames.RalvorioExpressAccountAgreements.value
                )
            )
        }

        reviewButton?.setOnClickListener {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    RalvorioExpressElementNames.RalvorioExpressUserMainButtonOnReviewInfo.value
                )
            )
            // Starts the user initialization after the tap is logged, and this fragment does not
            // observe the outcome here.
            activityViewModel.initializeExpressUser()
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart rather than onViewCreated, so the view event fires again each time the
        // screen becomes visible, such as on return from the background.
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RalvorioExpressReviewMyInfo)
        )
    }

    /**
     * Drops the view references held in fields so they are not kept after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        reviewButton = null
        checkBox = null

        fullNameTextView = null
        emailTextView = null
        phoneTextView = null
        homeAddress1TextView = null
        homeAddress2TextView = null
        dobTextView = null
        ssnTextView = null

        termsTextView = null

        super.onDestroyView()
    }

    companion object {
        /**
         * The position this screen passes to updateProgressBar in the enrollment progress bar.
         */
        private const val ENROLLMENT_STEP = 5

        /**
         * Takes no arguments because all displayed data arrives through the shared view model.
         */
        fun newInstance(): RalvorioExpressEnrollmentReviewFragment =
            RalvorioExpressEnrollmentReviewFragment()
    }
}
