/*
 * Runs the date-of-birth step of an enrollment flow: it inflates the layout, lets the date field's
 * validity callback enable the next button, and hands the entered text to the view model shared
 * with the activity. Once the view model reports a DobUpdate partial update, it goes back to the
 * review screen in review mode, or moves on to the SSN step otherwise. The view model's review
 * data fills the field and clears the edit flag. Analytics events are logged on screen view,
 * button and info taps, and whenever the date field loses focus. Review mode comes from the
 * arguments that newInstance writes.
 */
package com.landemex.earninexpress.enrollment.dob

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

class RalvorioExpressDobFragment : Fragment() {

    /**
     * activityViewModels gives the host activity's instance, so this fragment and the other
     * enrollment steps read and write the same enrollment state.
     */
    private val activityViewModel: RalvorioExpressEnrollmentViewModel by activityViewModels()

    // Views:
    private var dobEditText: TextInputDateOfBirth? = null
    private var nextButton: Button? = null
    private var infoText: TextView? = null

    // moved to true when user changes an edittext : to send event when focus changes (onFocusChanged)
    protected var textHasBeenChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_ralvorio_express_dob, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dobEditText = view.findViewById(R.id.enrollment_dob_edit_text)
        nextButton = view.findViewById(R.id.enrollment_dob_next_button)
        infoText = view.findViewById(R.id.enrollment_dob_disclaimer)

        // UI is done differently in Review Screen: review Button is shown
        if (isReviewMode()) {
            // In review mode only the button label changes; the progress bar and header are left
            // as the review flow set them.
            nextButton?.text = getString(R.string.enrollment_step_review_button_prompt)
        } else {
            // ENROLLMENT_STEP is 3, so this screen marks the third position of the progress bar.
            activityViewModel.updateProgressBar(ENROLLMENT_STEP)
            activityViewModel.hideHeaderTitle()
        }

        view.announceForAccessibility(getString(R.string.ralvorio_express_dob_header_headline))

        nextButton?.setOnClickListener {
            this.analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(RalvorioExpressElementNames.RalvorioExpressUserMainButtonOnAddDOB.value)
            )
            // Clearing focus fires focus-loss listeners, such as the one set on the date field
            // below, so its fill event is logged before the update is sent.
            if (requireActivity().currentFocus is EditText) {
                requireActivity().currentFocus?.clearFocus()
            }
            // A null view or text becomes an empty string, so updateDob always receives a non-null
            // value.
            activityViewModel.updateDob(dobEditText?.text?.toString() ?: "")
        }

        // The button's enabled state follows each validity report, so an invalid date cannot be
        // submitted with the button.
        dobEditText?.onDobValid = {
            nextButton?.isEnabled = it
        }

        // remembers that the user edited the date, reported when the field loses focus
        dobEditText?.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                textHasBeenChanged = true
            }
        })

        dobEditText?.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // This logs on every focus loss, not just the first, and the flag is not reset
                // here, so later focus losses still report true until the review data is applied
                // again.
                this.analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    ExpressEnrollmentInteractionParams(RalvorioExpressElementNames.RalvorioExpressUserFillDOB.value, textHasBeenChanged, null)
                )
            }
        }

        nonNullObserve(activityViewModel.enrollmentReviewLiveData, viewLifecycleOwner) {
            // A null dob clears the field instead of keeping old text.
            dobEditText?.text = it.dob ?: ""
            // The flag is reset after the assignment, so filling the field from saved data is not
            // reported as a user edit.
            textHasBeenChanged = false
        }

        // Each event is handled once, and only DobUpdate leads to navigation; other update types
        // are ignored here.
        observeSingleEvent(activityViewModel.partiallyUpdatedInfoLiveData, viewLifecycleOwner) { updatedInfoEvent ->
            if (updatedInfoEvent == PartialUpdateEvent.DobUpdate) {
                if (isReviewMode()) activityViewModel.onBackPress() else activityViewModel.goToSsn()
            }
        }
        infoText?.setOnClickListener {
            val title = getString(R.string.enrollment_info_title_dob)
            val message = getString(R.string.enrollment_info_dob)
            // Using the child fragment manager ties the dialog to this fragment's lifecycle.
            EnrollmentInfoBottomSheetDialog.newInstance(title, message).show(childFragmentManager, null)

            this.analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(RalvorioExpressElementNames.RalvorioExpressMoreInfoDOBScreen.value)
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the fragment becomes visible again, so returning to this screen
        // logs another view event.
        this.analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RalvorioExpressAddDOB)
        )
    }

    private fun isReviewMode(): Boolean {
        // With no arguments or no key, the result is false, so the fragment acts as a normal step.
        return arguments?.getBoolean(KEY_REVIEW_MODE) ?: false
    }

    override fun onDestroyView() {
        // The views are released before super, so the fragment keeps no references to a destroyed
        // view hierarchy while it stays in the back stack.
        dobEditText = null
        nextButton = null
        infoText = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_REVIEW_MODE = "KEY_REVIEW_MODE"
        private const val ENROLLMENT_STEP = 3
        /**
         * For example, newInstance(true) stores true under KEY_REVIEW_MODE, so isReviewMode
         * returns true and the button shows the review label.
         */
        fun newInstance(isReviewMode: Boolean = false): RalvorioExpressDobFragment {
            val fragment = RalvorioExpressDobFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(KEY_REVIEW_MODE, isReviewMode)
            }
            return fragment
        }
    }
}
