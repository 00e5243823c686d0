/*
 * Connects the medical bill review screens to a repository and carries navigation events between
 * them. Request methods only forward to the repository and return nothing, so results come back
 * through the LiveData fields read from that same repository when the ViewModel is built. UI
 * events go through private mutable LiveData exposed as read-only streams. Some wrap each value in
 * SingleEvent, and others hold nullable values set through setOnceThenNull. The saved-state hooks
 * are empty, so nothing here outlives the ViewModel.
 */
package com.landemex.models.viewmodel.medicalbills

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.medicalbills.events.BillFeedBackEvent
import com.landemex.models.viewmodel.medicalbills.events.BillReviewEvent
import com.landemex.models.viewmodel.medicalbills.events.BillTipEvent
import com.landemex.models.viewmodel.medicalbills.events.BillsLandingEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsNoSavingsEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsOnBoardingEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsReportV3Event
import com.landemex.models.viewmodel.medicalbills.events.UpdateBillsEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepository
import com.landemex.util.extensions.setOnceThenNull
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.AddBillReviewFeedbackRequest
import com.welmetor.swagger_v2.model.BillReviewPaymentOption
import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.ListUserBillReviewResponseItem
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

class MedicalBillingFlowViewModel(
    private val medicalBillingRepository: MedicalBillingRepository
) :
    StateHandlingBaseViewModel() {

    companion object {
        /**
         * Gives back the instance scoped to the activity, so every fragment in that activity that
         * calls this shares one ViewModel and one repository. The factory runs only when no
         * instance exists yet, so the repository passed on later calls is ignored.
         */
        fun create(
            activity: FragmentActivity,
            injectedRepository: MedicalBillingRepository
        ): MedicalBillingFlowViewModel {
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    // The factory ignores aClass and always builds this type, so the unchecked
                    // cast only holds because get below asks for this class.
                    return MedicalBillingFlowViewModel(injectedRepository) as T
                }
            }

            return ViewModelProviders.of(activity, factory)
                .get(MedicalBillingFlowViewModel::class.java)
        }
    }

    /**
     * Public and mutable, and nothing in this class sets it, so whoever holds the ViewModel both
     * writes and reads the current bill.
     */
    val currentBillDetails: MutableLiveData<ListUserBillReviewResponseItem> = MutableLiveData()

    /**
     * These streams are read from the repository once, at construction. Later calls such as
     * requestMyBills and getBillReports push new values into them rather than replacing them.
     */
    val billViewsResponse: LiveData<ListUserBillReviewsResponse> = medicalBillingRepository.getBillReviewsResponse()
    val billDetailsResponse: LiveData<BillReviewReport> = medicalBillingRepository.getBillDetailsResponse()
    val billReviewFeedbackResponse: LiveData<Unit> =
        medicalBillingRepository.getBillReviewFeedbackResponse()

    val billReviewCoveredTipResponse: LiveData<SingleEvent<Unit>> =
        medicalBillingRepository.getBillReviewCoveredTipResponse()

    val billReviewTipResponse: LiveData<SingleEvent<Unit>> = medicalBillingRepository.getBillReviewTipResponse()

    val selectedPaymentOptionResponse: LiveData<SingleEvent<BillReviewPaymentOption>> =
        medicalBillingRepository.getSelectedPaymentOptionResponse()
    val updatePaymentOptionResponse: LiveData<SingleEvent<Unit>> =
        medicalBillingRepository.getUpdatePaymentOptionResponse()

    /**
     * Repository failures surface here, apart from the result streams.
     */
    val networkException: LiveData<RalvorioException> =
        medicalBillingRepository.getNetworkException()

    private val _onBoardingEvent = MutableLiveData<SingleEvent<MedBillsOnBoardingEvent>>()
    private val _billLandingReviewEvent = MutableLiveData<SingleEvent<BillsLandingEvent>>()
    /**
     * These nullable streams are paired with setOnceThenNull in the handlers below, unlike the
     * SingleEvent streams.
     */
    private val _billDetailsReviewEvent = MutableLiveData<BillReviewEvent?>()
    private val _billFeedbackEvents = MutableLiveData<BillFeedBackEvent?>()
    private val _billTipEvent = MutableLiveData<BillTipEvent?>()
    /**
     * The element type allows null, but handleNoSavingsEvents only wraps the non-null event it
     * receives.
     */
    private val _noSavingsEvent = MutableLiveData<SingleEvent<MedBillsNoSavingsEvent?>>()

    private val _reportV3Events = MutableLiveData<SingleEvent<MedBillsReportV3Event>>()
    private val _updateBillsEventLiveData = MutableLiveData<SingleEvent<UpdateBillsEvent>>()

    val reportV3Events: LiveData<SingleEvent<MedBillsReportV3Event>> =
        _reportV3Events

    val noSavingsEvent: LiveData<SingleEvent<MedBillsNoSavingsEvent?>> =
        _noSavingsEvent
    val billTipEvent: LiveData<BillTipEvent?> = _billTipEvent
    val billFeedbackEvents: LiveData<BillFeedBackEvent?> = _billFeedbackEvents
    val billDetailsReviewEvent: LiveData<BillReviewEvent?> = _billDetailsReviewEvent
    val billLandingReviewEvent: LiveData<SingleEvent<BillsLandingEvent>> =
        _billLandingReviewEvent
    val onBoardingEvent: LiveData<SingleEvent<MedBillsOnBoardingEvent>> =
        _onBoardingEvent
    /**
     * Unlike the other event streams, this is exposed as MutableLiveData, so observers can post
     * into it as well.
     */
    val updateBillsEventLiveData: MutableLiveData<SingleEvent<UpdateBillsEvent>> =
        _updateBillsEventLiveData

    /**
     * Intentionally empty: no bill or event state is written to the bundle.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    fun handleOnBoardingEvent(event: MedBillsOnBoardingEvent) {
        // postValue may be called from any thread and delivers on the main thread later. If it is
        // called twice before delivery, only the last event is observed.
        _onBoardingEvent.postValue(SingleEvent(event))
    }

    fun closeLanding() {
        // All three landing actions share one stream, so observers tell them apart by the
        // BillsLandingEvent value.
        _billLandingReviewEvent.setSingleEvent(BillsLandingEvent.Close)
    }

    fun openSubmitBillFlow() {
        _billLandingReviewEvent.setSingleEvent(BillsLandingEvent.SubmitBill)
    }

    fun showOnBoarding() {
        _billLandingReviewEvent.setSingleEvent(BillsLandingEvent.ShowOnBoarding)
    }

    fun handleBillReviewEvents(event: BillReviewEvent) {
        _billDetailsReviewEvent.setOnceThenNull(event)
    }

    fun handleBillFeedbackEvents(event: BillFeedBackEvent) {
        _billFeedbackEvents.setOnceThenNull(event)
    }

    fun handleBillTipEvents(event: BillTipEvent) {
        _billTipEvent.setOnceThenNull(event)
    }

    fun handleNoSavingsEvents(event: MedBillsNoSavingsEvent) {
        _noSavingsEvent.postValue(SingleEvent(event))
    }

    fun handleReportV3Events(event: MedBillsReportV3Event) {
        _reportV3Events.setSingleEvent(event)

    }

    /**
     * Only emits an event and does not fetch; a refetch happens only if an observer calls
     * requestMyBills in response.
     */
    fun reloadBillReviews() {
        _updateBillsEventLiveData.setSingleEvent(UpdateBillsEvent)
    }

    fun requestMyBills() {
        // The result is observed on billViewsResponse.
        medicalBillingRepository.getBillReviews()
    }

    fun getBillReports(billReviewId: String) {
        // The report for this id is observed on billDetailsResponse.
        medicalBillingRepository.getBillReport(billReviewId)
    }

    fun getSelectedPaymentOption(
        billReviewId: String
    ) {
        // The result arrives on selectedPaymentOptionResponse as a one-shot SingleEvent.
        medicalBillingRepository.getSelectedPaymentOption(billReviewId)
    }

    fun submitFeedback(
        comment: String,
        reaction: AddBillReviewFeedbackRequest.Reaction,
        billReviewId: String
    ) {
        // Completion is observed on billReviewFeedbackResponse, which carries Unit.
        medicalBillingRepository.submitFeedback(comment, reaction, billReviewId)
    }

    fun submitCoveredTip(
        amount: Cents,
        billReviewId: String
    ) {
        // Completion is observed on billReviewCoveredTipResponse, separate from the plain tip
        // below.
        medicalBillingRepository.submitCoveredTip(amount, billReviewId)
    }

    fun submitTip(
        amount: Cents,
        billReviewId: String
    ) {
        // Completion is observed on billReviewTipResponse.
        medicalBillingRepository.submitTip(amount, billReviewId)
    }

    fun updateSelectedPaymentOption(
        billReviewId: String,
        billReviewPaymentOption: BillReviewPaymentOption
                .Option
    ) {
        // Only the nested Option value is sent, not a whole BillReviewPaymentOption. Completion is
        // observed on updatePaymentOptionResponse.
        medicalBillingRepository.updateSelectedPaymentOption(
            billReviewId, billReviewPaymentOption
        )
    }
}
