/*
 * Shows a bottom sheet with fixed title, info and button text, plus an action plan string taken
 * from its arguments. The close icon only dismisses the sheet. The next button reads two flags and
 * sends one navigation event to the activity's billing flow view model, then dismisses. A screen
 * view is logged on each start, and getInstance is the shown way to supply the four arguments.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsReportV3Event
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.welmetor.swagger_v2.ApiModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SecureSavingsBottomSheetDialog : BottomSheetDialogFragment() {
    // region ViewVariables
    var savingsTitleTv: TextView? = null
    var savingsInfoTv: TextView? = null
    var actionPlanTv: TextView? = null
    var nextButton: Button? = null
    var closeButton: ImageView? = null
    // endregion

    // region DataManagers
    private val activityViewModel: MedicalBillingFlowViewModel by lazy {
        // Built lazily from the host activity, so it is first created on a next tap and needs the
        // fragment to be attached at that moment.
        MedicalBillingFlowViewModel.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.nativeApi)
        )
    }
    // endregion

    // region LifeCycle Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_medical_bill_secure_savings_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savingsTitleTv = view.findViewById(R.id.secureSavingsTitle)
        this.savingsInfoTv = view.findViewById(R.id.secureSavingsInfo)
        this.actionPlanTv = view.findViewById(R.id.actionPlan)
        this.nextButton = view.findViewById(R.id.secureOptionsNextBtn)
        this.closeButton = view.findViewById(R.id.secureSavingsCloseBtn)

        this.savingsTitleTv?.text = getString(R.string.med_bills_secure_savings_title)
        this.savingsInfoTv?.text = getString(R.string.med_bills_secure_savings_info)
        this.nextButton?.text = getString(R.string.med_bills_secure_savings_button_text)
        // The action plan is required; a missing value throws IllegalStateException as soon as the
        // view is created.
        val actionPlan = arguments?.getString(KEY_ACTION_PLAN)
            ?: error("ActionPlan should never be null")
        actionPlanTv?.text = actionPlan

        closeButton?.setOnClickListener {
            dismiss()
        }
        nextButton?.setOnClickListener {
            // Read only when the button is tapped, so a missing id surfaces at the tap rather than
            // when the sheet opens.
            val billReviewId = arguments?.getString(KEY_BILL_REVIEW_ID)
                ?: error("billReviewId should never be null")
            // getBoolean already yields false for a missing key, and the elvis operator covers
            // missing arguments. Either way, missing flags count as not yet received.
            val isFeedbackReceived = arguments?.getBoolean(KEY_FEEDBACK_RECEIVED) ?: false
            val isTipReceived = arguments?.getBoolean(KEY_TIP_RECEIVED) ?: false
            // The order sets priority. Feedback comes first, then tipping, then close. For
            // example, feedback=true and tip=false gives GoToTipping, while both false gives
            // GoToFeedback even though no tip was received.
            when {
                !isFeedbackReceived -> activityViewModel.handleReportV3Events(
                    MedBillsReportV3Event.GoToFeedback(billReviewId)
                )
                !isTipReceived -> activityViewModel.handleReportV3Events(
                    MedBillsReportV3Event.GoToTipping(billReviewId)
                )
                else -> {
                    activityViewModel.handleReportV3Events(MedBillsReportV3Event.Close)
                }
            }

            // The sheet dismisses in every branch, after the event has been sent.
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedHealthAidScreenParameters(
                screenName = UserViewedHealthAidScreenParameters.ScreenName.HealthAidActionPlan,
                billReviewId = arguments?.getString(KEY_BILL_REVIEW_ID)
            )
        )
    }

    /**
     * Clears the view references before the base class destroys the dialog.
     */
    override fun onDestroy() {
        savingsTitleTv = null
        savingsInfoTv = null
        nextButton = null
        closeButton = null
        actionPlanTv = null
        super.onDestroy()
    }
    // endregion

    companion object {

        // region Keys
        private const val KEY_ACTION_PLAN = "#KEY_ACTION_PLAN"
        private const val KEY_BILL_REVIEW_ID = "#KEY_BILL_REVIEW_ID"
        private const val KEY_FEEDBACK_RECEIVED = "#KEY_FEEDBACK_RECEIVED"
        private const val KEY_TIP_RECEIVED = "#KEY_TIP_RECEIVED"
        // endregion

        fun getInstance(
            actionPlan: String,
            feedbackReceived: Boolean,
            tipReceived: Boolean,
            billReviewId: String,
        ): SecureSavingsBottomSheetDialog {
            val fragment =  SecureSavingsBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString(KEY_ACTION_PLAN, actionPlan)
            bundle.putString(KEY_BILL_REVIEW_ID, billReviewId)
            bundle.putBoolean(KEY_FEEDBACK_RECEIVED, feedbackReceived)
            bundle.putBoolean(KEY_TIP_RECEIVED, tipReceived)
            fragment.arguments = bundle
            return fragment
        }
    }
}
