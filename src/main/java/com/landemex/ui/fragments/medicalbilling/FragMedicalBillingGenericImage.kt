/*
 * Runs the confirmation step of a medical bill submission flow, where the user confirms the bills
 * they uploaded. The screen reads from and writes to a submission view model: it marks the current
 * screen, asks for a transaction ID, finishes the upload progress bar and sends back, cancel and
 * submit taps to the model. Network errors the model posts are handed to a shared error handler.
 * Submission goes ahead only when at least one uploaded image ID is held, or when the app runs as
 * an Espresso test.
 */
package com.landemex.ui.fragments.medicalbilling

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.MedBillsConfigurationVars
import com.landemex.models.viewmodel.medicalbills.MedicalBillSubmissionViewModel
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.ApiModule

/**
 * Confirmation fragment of the "Medical Bill Submission" flow for generic images
 */
class FragMedicalBillingGenericImage : FragMedicalBillingFlowBase() {

    companion object {
        /**
         * The upload progress bar's end value; this screen counts as the last step, so the bar is
         * filled to this value.
         */
        const val UPLOAD_PROGRESS = 100

        /** Tracking constants **/
        private const val EVENT_MAIN_BUTTON_CLICK = "Health Aid Main Button on Confirmation Screen"

        fun newInstance(): FragMedicalBillingGenericImage = FragMedicalBillingGenericImage()
    }

    /**
     * The view model is built on first use, after the fragment is attached, since creating it
     * needs requireActivity(). It gets a repository over ApiModule.nativeApi.
     */
    private val activityViewModel: MedicalBillSubmissionViewModel by lazy {
        MedicalBillSubmissionViewModel.create(requireActivity() , MedicalBillingRepositoryImpl(ApiModule.nativeApi))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frag_medical_billing_generic_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the active screen on the model before any button can be tapped.
        activityViewModel.screen = MedicalBillSubmissionViewModel.Screen.MEDICAL_BILL_SUBMISSION_CONFIRMATION
        // Runs each time the view is created, so a re-created view asks for a new transaction ID.
        setTrackingId()
        requireView().findViewById<TextView>(R.id.pageTitle).text = getString(R.string.med_bills_confirmation_title)
        requireView().findViewById<TextView>(R.id.pageSubTitle).text = getString(R.string.med_bills_confirmation_sub_title)
        requireView().findViewById<TextView>(R.id.pageMessage).text = MedBillsConfigurationVars.getConfirmationScreenDescription()
        requireView().findViewById<Button>(R.id.startReviewButton).setOnClickListener {
            onSubmitButtonClicked()
        }
        requireView().findViewById<Button>(R.id.startReviewButton).text = getString(R.string.confirm)
        requireView().findViewById<ImageView>(R.id.pageImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.img_potential_saving))
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            activityViewModel.uploadFlowBackClicked()
        }
        requireView().findViewById<TextView>(R.id.confirmationCancelButton).setOnClickListener {
            activityViewModel.uploadFlowCancelClicked()
        }

        // nonNullObserve tied to viewLifecycleOwner stops error callbacks once the view is
        // destroyed, so requireActivity() inside them is only reached while attached.
        activityViewModel.networkException.nonNullObserve(viewLifecycleOwner) {
            RalvorioExceptionHandlerUtil.onErrorResponse(requireActivity() as Activity, it)
        }
        val progressBar = requireView().findViewById<ProgressBar>(R.id.confirmationProgressBar)
        // Animates from the progress the earlier step left to 100. It then stores 100, so a
        // re-created view animates from 100 to 100 and does not jump back.
        progressBar.animateProgressBar(activityViewModel.uploadProgressPercentage, UPLOAD_PROGRESS)
        activityViewModel.uploadProgressPercentage = UPLOAD_PROGRESS
    }

    override fun onStart() {
        super.onStart()
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedHealthAidScreenParameters(UserViewedHealthAidScreenParameters.ScreenName.HealthAidConfirmBillSubmission))
    }

    private fun setTrackingId() {
        activityViewModel.createTransactionID()
    }

    private fun onSubmitButtonClicked() {
        // A null application context raises TypeCastException before the cast to ActiveHours is
        // tried.
        if (requireContext().applicationContext == null) {
            throw TypeCastException("null cannot be cast to non-null type com.landemex.core.ActiveHours")
        } else {
            val isEspressoTensorflowTest = (requireContext().applicationContext as ActiveHours).isEspressoTest

            // The check applies only outside Espresso tests. For example, with no uploaded image
            // IDs in a normal run, the error dialog shows and nothing is submitted.
            if (!isEspressoTensorflowTest && activityViewModel.listOfUploadedImagesGuid.isEmpty()) {
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(resources.getString(R.string.error_submitting_medical_bills))
                    .setMessage(resources.getString(R.string.you_have_not_uploaded))
                    .setIcon(R.drawable.ic_launcher_round)
                    .setNeutralButton(resources.getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .create()
                // Together with setCancelable(false), this leaves the OK button as the only way to
                // close the dialog.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } else {
                // The tap is logged before the submit call, so it is recorded even if submission
                // then fails.
                logUserInteractedWithElement(EVENT_MAIN_BUTTON_CLICK)
                activityViewModel.uploadFlowSubmitMedicalBill()
            }
        }

    }
}
