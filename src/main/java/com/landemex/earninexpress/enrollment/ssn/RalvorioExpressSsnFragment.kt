/*
 * Hosts the SSN entry step of enrollment, reading the number from a custom SSN input and handing
 * it to the activity-scoped enrollment view model, which holds the data and drives navigation. The
 * input's validity callback gates the next button. Analytics events record screen views, button
 * taps, the info sheet, and whether the field was edited before it lost focus. A review-mode flag
 * from the arguments changes the button label and, once the view model reports an SSN update,
 * decides between onBackPress and goToReview. Data from the review live data refills the field.
 */
package com.landemex.earninexpress.enrollment.ssn

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.earninexpress.R
import com.landemex.earninexpress.enrollment.RalvorioExpressEnrollmentViewModel
import com.landemex.earninexpress.enrollment.EnrollmentInfoBottomSheetDialog
import com.landemex.earninexpress.models.event.PartialUpdateEvent
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.ExpressEnrollmentInteractionParams
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.platform.security.SecureFragment

internal class RalvorioExpressSsnFragment : Fragment(), SecureFragment {

    /**
     * Shared with the hosting activity, so the SSN entered here and the navigation it triggers
     * outlive this fragment.
     */
    private val activityViewModel by activityViewModels<RalvorioExpressEnrollmentViewModel>()

    private var ssnEditTextView: TextInputSsn? = null

    private var nextButton: Button? = null

    private var infoButton: TextView? = null

    /**
     * Tracks whether the user edited the field since it was last filled from enrollment data; it
     * is reported as hasInteracted when focus leaves the field.
     */
    protected var textHasBeenChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_ralvorio_express_ssn, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ssnEditTextView = view.findViewById(R.id.enrollment_ssn_edit_text)
        nextButton = view.findViewById(R.id.enrollment_ssn_next_button)
        infoButton = view.findViewById(R.id.enrollment_ssn_edit_explanation_prompt)

        // In review mode the progress bar and header are left unchanged, and only the button label
        // switches to the review prompt.
        if (isReviewMode()) {
            nextButton?.text = getString(R.string.enrollment_step_review_button_prompt)
        } else {
            activityViewModel.updateProgressBar(ENROLLMENT_STEP)
            activityViewModel.hideHeaderTitle()
        }

        view.announceForAccessibility(getString(R.string.ralvorio_express_ssn_header_headline))

        nextButton?.setOnClickListener {
            analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                            elementName = RalvorioExpressElementNames.RalvorioExpressUserMainButtonOnAddSSN.value
                    )
            )

            // Clearing focus first makes the SSN field, if it was focused, fire its focus listener
            // and log the fill event before the update is sent.
            if (requireActivity().currentFocus is EditText) {
                requireActivity().currentFocus?.clearFocus()
            }
            // A missing input view sends an empty string rather than skipping the update.
            activityViewModel.updateSsn(ssnEditTextView?.text ?: "")
        }

        // The button's enabled state follows the input's own validity callback, not a check in
        // this fragment.
        ssnEditTextView?.onSsnValid = { isValid ->
            nextButton?.isEnabled = isValid
        }
        ssnEditTextView?.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                textHasBeenChanged = true
            }
        })

        ssnEditTextView?.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        ExpressEnrollmentInteractionParams(
                                elementName = RalvorioExpressElementNames.RalvorioExpressUserFillSSN.value,
                                hasInteracted = textHasBeenChanged,
                                verificationType = null
                        )
                )
            }
        }

        infoButton?.setOnClickListener {
            val infoTitle = getString(R.string.enrollment_info_title_ssn)
            val infoBody = getString(R.string.enrollment_info_ssn)

            val infoBottomSheetDialog = EnrollmentInfoBottomSheetDialog.newInstance(infoTitle, infoBody)
            infoBottomSheetDialog.show(childFragmentManager, null)

            analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                            elementName = RalvorioExpressElementNames.RalvorioExpressMoreInfoSSNScreen.value
                    )
            )
        }

        activityViewModel.enrollmentReviewLiveData.nonNullObserve(viewLifecycleOwner) { enrollmentModel ->
            ssnEditTextView?.text = enrollmentModel.ssn ?: ""
            // Reset after filling, so prefilled data is not reported as a user edit.
            textHasBeenChanged = false
        }

        activityViewModel.partiallyUpdatedInfoLiveData.observeSingleEvent(viewLifecycleOwner) { partialUpdateEvent ->
            if (partialUpdateEvent != PartialUpdateEvent.SsnUpdate) {
                return@observeSingleEvent
            }

            if (isReviewMode()) {
                activityViewModel.onBackPress()
            } else {
                activityViewModel.goToReview()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RalvorioExpressAddSSN)
        )

    }

    private fun isReviewMode(): Boolean {
        // Without arguments, as when the fragment is built without newInstance, this defaults to
        // false.
        return arguments?.getBoolean(KEY_REVIEW_MODE) ?: false
    }

    /**
     * The fragment outlives its view, so the view references are dropped here to avoid holding
     * destroyed views.
     */
    override fun onDestroyView() {
        ssnEditTextView = null
        nextButton = null
        infoButton = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_REVIEW_MODE = "KEY_REVIEW_MODE"
        private var ENROLLMENT_STEP = 4

        /**
         * Stores the review flag in arguments so it survives fragment recreation.
         */
        fun newInstance(isReviewMode: Boolean = false): RalvorioExpressSsnFragment {
            return RalvorioExpressSsnFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_REVIEW_MODE, isReviewMode)
                }
            }
        }
    }
}
