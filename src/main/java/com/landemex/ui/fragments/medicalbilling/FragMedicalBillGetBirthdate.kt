/*
 * Collects the user's date of birth as one step of the medical bill submission flow. Clicks on the
 * picker text and main button go to the birth-date view model, which replies through
 * MedBillsDobEvent objects that this screen turns into a date picker, a future-date alert, a
 * filled text field, or a stored birthdate followed by navigation to upload. Back, cancel, screen
 * marking, the birthdate and progress all go through the submission view model. Each time the view
 * is created, the progress bar animates from the percentage stored earlier up to UPLOAD_PROGRESS,
 * and that value is then stored.
 */
package com.landemex.ui.fragments.medicalbilling

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillBirthDateViewModel
import com.landemex.models.viewmodel.medicalbills.MedicalBillSubmissionViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsDobEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.utils.RalvorioCalendar
import com.ralvorio.platform.security.SecureFragment

class FragMedicalBillGetBirthdate : FragMedicalBillingFlowBase(), SecureFragment {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_medical_billing_birthdate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the shared submission view model that the birthdate screen is now showing.
        activityViewModel.setScreen(MedicalBillSubmissionViewModel.Screen.MEDICAL_BILL_BIRTHDATE)
        val pageTitle = requireView().findViewById<TextView>(R.id.medBillsBirthdayPageTitle) as TextView
        pageTitle.text = getString(R.string.med_bills_dob_title)

        val pageMessage = requireView().findViewById<TextView>(R.id.medBillsBirthdayPageMessage) as TextView
        pageMessage.text = getString(R.string.med_bills_dob_message)

        val datePickerText = requireView().findViewById<TextView>(R.id.medBillsBirthdayDatePicker) as TextView
        datePickerText.text = getString(R.string.med_bills_dob_picker_text)

        val text = requireView().findViewById<EditText>(R.id.medBillsBirthdayEditText) as EditText
        text.hint = getString(R.string.med_bills_dob_hint)

        // The field's current text is passed along, and any reply comes back through the event
        // observer below rather than as a return value.
        requireView().findViewById<TextView>(R.id.medBillsBirthdayDatePicker).setOnClickListener {
            birthDateViewModel.onDatePickerClicked(requireView().findViewById<EditText>(R.id.medBillsBirthdayEditText).text.toString())
        }

        // The click is logged before the text is handed to the view model for checking.
        requireView().findViewById<Button>(R.id.medBillsBirthdayMainButton).setOnClickListener {
            logUserInteractedWithElement(EVENT_MAIN_BUTTON_CLICK)
            birthDateViewModel.onMainButtonClick(requireView().findViewById<EditText>(R.id.medBillsBirthdayEditText).text.toString())
        }

        requireView().findViewById<ImageButton>(R.id.medBillsBirthdayBackButton).setOnClickListener {
            activityViewModel.uploadFlowBackClicked()
        }

        requireView().findViewById<TextView>(R.id.dobCancelButton).setOnClickListener {
            activityViewModel.uploadFlowCancelClicked()
        }

        // Observation is tied to viewLifecycleOwner, so it ends when this view is destroyed, even
        // if the fragment itself lives on.
        birthDateViewModel.getMedBillsDobEventLiveData().observeSingleEvent(viewLifecycleOwner) { event: MedBillsDobEvent ->
            when (event) {
                is MedBillsDobEvent.ShowDatePicker -> showDatePicker(
                    event.year,
                    event.month,
                    event.dayOfMonth,
                    event.minDate,
                    event.maxDate
                )
                is MedBillsDobEvent.MainButtonClick -> {
                    // The selected date is converted through RalvorioCalendar to a time value and
                    // stored before navigating, so the birthdate is already set when the upload
                    // screen is requested.
                    activityViewModel.setBirthdate(RalvorioCalendar(event.selectedDate).time)
                    activityViewModel.goToUploadScreen()
                }
                is MedBillsDobEvent.DateInFuture -> showAlertDateIsInFeature()
                is MedBillsDobEvent.UserSelectedDate -> {
                    // The first date chosen enables the main button, which onResume leaves
                    // disabled while the field is empty.
                    if (!requireView().findViewById<Button>(R.id.medBillsBirthdayMainButton).isEnabled) {
                        requireView().findViewById<Button>(R.id.medBillsBirthdayMainButton).isEnabled = true
                    }
                    requireView().findViewById<EditText>(R.id.medBillsBirthdayEditText).setText(event.selectedDate)
                }
            }
        }

        // The previously stored percentage is read before it is overwritten, so the bar animates
        // from the last screen's value to 33. Swapping these two lines would make it animate from
        // 33 to 33.
        animateProgressBar(requireView().findViewById<ProgressBar>(R.id.birthDateProgressBar) as ProgressBar, activityViewModel.getUploadProgressPercentage(), UPLOAD_PROGRESS)
        activityViewModel.setUploadProgressPercentage(UPLOAD_PROGRESS)
    }

    override fun onStart() {
        super.onStart()
        val screenName = UserViewedHealthAidScreenParameters.ScreenName.HealthAidDOBScreen
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedHealthAidScreenParameters(screenName = screenName))
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume: the button is enabled only when the birthdate field holds
        // some text, such as one set by an earlier UserSelectedDate event.
        requireView().findViewById<Button>(R.id.medBillsBirthdayMainButton).isEnabled = requireView().findViewById<EditText>(R.id.medBillsBirthdayEditText).text.toString().isNotEmpty()
    }

    private fun showDatePicker(defaultYear: Int, defaultMonth: Int, defaultDayOfMonth: Int, minDate: Long, maxDate: Long) {
        // DatePickerDialog reports a zero-based month, so January arrives as 0. The listener
        // forwards year, month and day unchanged to onDateSet.
        val datePickerDialog = DatePickerDialog(requireContext(), R.style.MedBillsDatePickerTheme, { _, year, month, dayOfMonth ->
            birthDateViewModel.onDateSet(year, month, dayOfMonth)
        }, defaultYear, defaultMonth, defaultDayOfMonth)

        // Both bounds are milliseconds since the epoch, and the picker will not let the user
        // scroll outside them.
        datePickerDialog.datePicker.minDate = minDate
        datePickerDialog.datePicker.maxDate = maxDate
        datePickerDialog.show()
    }

    private fun showAlertDateIsInFeature() {
        val title = getString(R.string.error_in_birthdate)
        val description = getString(R.string.not_in_future)
        val positiveButton = getString(R.string.ok)
        // The alert is shown as a separate TransparentAlertDialogActivity using the EXPLAIN_DIALOG
        // layout, with a single OK button.
        val bundle = TransparentAlertDialogActivity.getBundle(title, description, positiveButton, fragmentType = TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.EXPLAIN_DIALOG)
        startActivity(Intent(requireContext(), TransparentAlertDialogActivity::class.java).apply { putExtras(bundle) })
    }

    companion object {

        private const val EVENT_MAIN_BUTTON_CLICK = "Health Aid Main Button on BirthDate Screen"

        fun newInstance() = FragMedicalBillGetBirthdate()

        /**
         * Progress percentage this screen shows and then stores for the next screen's animation.
         */
        const val UPLOAD_PROGRESS = 33
    }

    /**
     * Lazy, because requireActivity only works once the fragment is attached. Because it is scoped
     * to the activity, the instance is shared with anything else in the same activity that
     * requests this class.
     */
    private val birthDateViewModel by lazy { ViewModelProviders.of(requireActivity()).get(MedicalBillBirthDateViewModel::class.java) }

    /**
     * Created on first access with a repository built on the native API client. The lifecycle
     * callbacks above all reach it only after attachment.
     */
    private val activityViewModel by lazy {
        MedicalBillSubmissionViewModel.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.getNativeApi())
        )
    }

}
