/*
 * Shows four fixed tip amounts for a medical bill review and submits either the chosen tip or a
 * zero tip for the review id passed in through newInstance. The tip choice is held in an
 * activity-scoped MedicalBillTipViewModel, which reports the previous and current selected view
 * ids. The fragment copies those ids onto the four tip views' selected state. Submitting shows a
 * loading fragment; either the covered-tip response or a network exception dismisses it. Back,
 * support and the tip view model's dialog event are passed to the flow view model as BillTipEvent
 * values.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillTipViewModel
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.events.BillTipEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.formatMoney
import com.welmetor.swagger_v2.ApiModule
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralvorio.core.models.Cents
import kotlinx.android.synthetic.main.frag_medical_billing_tip_screen.view.*
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragMedicalBillTipScreen : FragBaseV2(), View.OnClickListener {
    companion object {

        /**
         * Written by newInstance and read back in callCoveredTipService; if it is missing,
         * submitting throws.
         */
        private const val KEY_BILL_REVIEW_ID = "#KEY_BILL_REVIEW_ID"

        /**
         * Amount sent, wrapped in Cents, when the user taps the no-tip action.
         */
        private const val NO_TIP_VALUE = 0

        fun newInstance(billReviewId: String): FragMedicalBillTipScreen =
            FragMedicalBillTipScreen().apply {
                arguments = Bundle().apply {
                    putString(KEY_BILL_REVIEW_ID, billReviewId)
                }
            }
    }

    /**
     * Built on first access, which must come after the fragment is attached, since requireActivity
     * throws before then.
     */
    private val activityViewModel: MedicalBillingFlowViewModel by lazy {
        MedicalBillingFlowViewModel.create(requireActivity(), MedicalBillingRepositoryImpl(ApiModule.nativeApi))
    }
    /**
     * Scoped to the activity, so the selection outlives this fragment's view and is shared with
     * anything else that gets this view model from the same activity.
     */
    private val tipViewModel: MedicalBillTipViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MedicalBillTipViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_medical_billing_tip_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireContext()).load(R.drawable.ic_med_bills_tip).apply(RequestOptions.circleCropTransform())
            .into(requireView().imageView)

        requireView().medBillTipTitle.text = getString(R.string.med_bills_v2_tip_title)
        requireView().medBillTipSubTitle.text = getString(R.string.med_bills_v2_tip_sub_title)

        requireView().medBillTipMainButton.text = getString(R.string.tip)
        requireView().medBillTipNoTipAction.text = getString(R.string.med_bills_v2_tip_no_tip_action)


        requireView().medBillTipBackButton.setOnClickListener { activityViewModel.handleBillTipEvents(BillTipEvent.Close) }
        requireView().medBillTipCustomerSupport.setOnClickListener { activityViewModel.handleBillTipEvents(BillTipEvent.Info) }

        // The previous id clears its view and the current id marks its own. If view 1 was previous
        // and view 2 is current, only view 2 ends up selected.
        tipViewModel.previousSelection.observe(viewLifecycleOwner, Observer<Int> { toggleViewSelection(false, it) })
        tipViewModel.currentTipSelection.observe(viewLifecycleOwner, Observer<Int> { toggleViewSelection(true, it) })

        tipViewModel.billTipDialogEvent.nonNullObserve(viewLifecycleOwner) { activityViewModel.handleBillTipEvents(BillTipEvent.Close) }

        // Dismisses the loader that callCoveredTipService showed, then shows the confirmation
        // dialog on the activity's fragment manager.
        activityViewModel.billReviewCoveredTipResponse.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            FragCoveredTipDialog.newInstance(
                getString(R.string.med_bills_covered_tip_dialog_title),
                getString(R.string.med_bills_covered_tip_dialog_message),
                getString(R.string.med_bills_covered_tip_dialog_btn_text)
            ).show(requireActivity().supportFragmentManager, FragCoveredTipDialog::class.java.toString())

        }

        // Failures also dismiss the loader, so it does not stay on screen after a failed submit.
        activityViewModel.networkException.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            RalvorioExceptionHandlerUtil.handleException(requireActivity(), it)
        }

        // These labels are display only. The amount actually submitted comes from
        // tipViewModel.selectedTipValue.
        requireView().healthAidTipView1.setAmountValue(500.formatMoney(false))
        requireView().healthAidTipView2.setAmountValue(1000.formatMoney(false))
        requireView().healthAidTipView3.setAmountValue(1500.formatMoney(false))
        requireView().healthAidTipView4.setAmountValue(2000.formatMoney(false))

        requireView().healthAidTipView1.setOnClickListener(this)
        requireView().healthAidTipView2.setOnClickListener(this)
        requireView().healthAidTipView3.setOnClickListener(this)
        requireView().healthAidTipView4.setOnClickListener(this)


        // Sends whatever the view model holds as the selected tip. onClick enables this button
        // once a tip view is tapped.
        requireView().medBillTipMainButton.setOnClickListener { callCoveredTipService(tipViewModel.selectedTipValue) }
        requireView().medBillTipNoTipAction.setOnClickListener {
            callCoveredTipService(Cents(NO_TIP_VALUE))
        }
    }

    /**
     * Shows the loader before the request so the observers in onViewCreated can close it. If the
     * id argument is absent, it throws IllegalStateException and sends nothing.
     */
    private fun callCoveredTipService(amount: Cents) {
        arguments?.getString(KEY_BILL_REVIEW_ID)?.let { billReviewId ->
            showSupportLoadingFragment("")
            activityViewModel.submitCoveredTip(amount, billReviewId)
        } ?: throw IllegalStateException("BillReviewId should never be null")
    }

    /**
     * Only the four tip views are handled; other ids, or a null view, fall through. The main
     * button is enabled first, then the clicked id goes to the view model, whose LiveData drives
     * the highlighting.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            requireView().healthAidTipView1.id, requireView().healthAidTipView2.id,
            requireView().healthAidTipView3.id, requireView().healthAidTipView4.id -> {
                requireView().medBillTipMainButton.apply {
                    if (!isEnabled) {
                        isEnabled = true
                    }
                }
                tipViewModel.updateTipSelection(v!!.id)
            }
        }
    }

    /**
     * An id that matches none of the four tip views changes nothing.
     */
    private fun toggleViewSelection(isSelected: Boolean, viewId: Int) {
        when (viewId) {
            requireView().healthAidTipView1.id -> requireView().healthAidTipView1.isSelected = isSelected
            requireView().healthAidTipView2.id -> requireView().healthAidTipView2.isSelected = isSelected
            requireView().healthAidTipView3.id -> requireView().healthAidTipView3.isSelected = isSelected
            requireView().healthAidTipView4.id -> requireView().healthAidTipView4.isSelected = isSelected
        }
    }
}
