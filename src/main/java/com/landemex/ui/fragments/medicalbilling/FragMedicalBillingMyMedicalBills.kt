/*
 * Shows the user's medical bills as a list and is the landing point for starting a new submission.
 * It shares an activity-scoped flow view model: loadBills shows a spinner and asks the model for
 * bills, and observers on the model's LiveData hide the spinner and then either fill the
 * RecyclerView or switch to onboarding. A one-shot update event from the model triggers a reload.
 * Network errors become a short toast. Taps on the submit and close buttons and on list items are
 * passed to the model, not handled here.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.adapters.MedicalBillAdapter
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.welmetor.swagger_v2.model.ListUserBillReviewResponseItem

/**
 * Medical Bill List View fragment
 */
class FragMedicalBillingMyMedicalBills : FragMedicalBillingFlowBase() {

    /**
     * ViewModelProviders.of(requireActivity()) returns the activity's instance, so this fragment
     * and others in the same activity share bill state and navigation events.
     */
    private val viewModel: MedicalBillingFlowViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MedicalBillingFlowViewModel::class.java)
    }

    companion object {
        val TAG = FragMedicalBillingUpload::class.java.simpleName

        /** Tracking constants **/
        private const val EVENT_SUBMIT_ANOTHER_BILL = "Health Aid Submit Another Bill on Landing"
        fun newInstance(): FragMedicalBillingMyMedicalBills = FragMedicalBillingMyMedicalBills()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_medical_billing_my_bills, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls let the screen still load if the layout has no such view.
        view.findViewById<Button>(R.id.fragmentMedicalBillingMyBillsSubmitButton)?.apply {
            text = getString(R.string.med_bills_landing_btn_text)
            setOnClickListener {
                logUserInteractedWithElement(EVENT_SUBMIT_ANOTHER_BILL)

                viewModel.openSubmitBillFlow()
            }
        }

        view.findViewById<TextView>(R.id.fragmentMedicalBillingMyBillsPageHeader)?.apply {
            text = getString(R.string.med_bills_landing_title)
        }

        view.findViewById<ImageButton>(R.id.fragmentMedicalBillingMyBillsCloseButton)?.apply {
            setOnClickListener { viewModel.closeLanding() }
        }

        // Observers are attached before the first request, so its response or error reaches this
        // view.
        setupObservers()
        loadBills()
    }

    private fun setupObservers() {
        // observeSingleEvent delivers each update event once, so a re-created view does not reload
        // for an event it already handled.
        viewModel.updateBillsEventLiveData.observeSingleEvent(viewLifecycleOwner) {
            loadBills()
        }

        viewModel.billViewsResponse.nonNullObserve(viewLifecycleOwner) {
            showSpinner(false)
            updateViews(it.billReviews)
        }

        // An error also hides the spinner; the list keeps whatever it last showed.
        viewModel.networkException.nonNullObserve(viewLifecycleOwner) {
            showSpinner(false)
            showSafeToast(it.localizedMessage, Toast.LENGTH_SHORT)
        }
    }

    override fun onStart() {
        super.onStart()
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedHealthAidScreenParameters(UserViewedHealthAidScreenParameters.ScreenName.HealthAidLandingPage))
    }

    /**
     * Every load, first or event-driven, shows the spinner first; only the response or error
     * observer hides it.
     */
    private fun loadBills() {
        showSpinner(true)
        viewModel.requestMyBills()
    }

    private fun updateViews(bills: List<ListUserBillReviewResponseItem>) {
        showSpinner(false)

        // With an empty list the RecyclerView is left as the layout has it, and the model is asked
        // to show onboarding.
        if (bills.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.medicalBillMyMedicalBillStatusRecyclerView)
                .apply {
                    visibility = View.VISIBLE
                    // A new adapter is set on each load. Tapping a bill writes it to
                    // currentBillDetails with setValue, so the model reacts on the main thread.
                    adapter = MedicalBillAdapter(bills){
                        viewModel.currentBillDetails.value = it
                    }

                }
        } else {
            viewModel.showOnBoarding()
        }
    }

    private fun showSpinner(show: Boolean) {
        // requireView() throws if called after the view is destroyed. Callers here run from
        // view-lifecycle observers or onViewCreated.
        requireView().findViewById<ProgressBar>(R.id.fragmentMedicalBillingMyBillsProgressBar)?.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
