/*
 * Shows the medical bill upload instructions and has one main button. Pressing it logs the
 * interaction and sends a Close event to a MedicalBillSubmissionViewModel made from the host
 * activity, which handles whatever follows.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillSubmissionViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsUploadInstructionsEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.welmetor.swagger_v2.ApiModule
import kotlinx.android.synthetic.main.frag_medical_billing_upload_instructions.view.*

class FragMedicalBillingUploadInstructions : FragMedicalBillingFlowBase() {

    // Lazy, so the activity is looked up only when the button is first pressed; it is built with
    // the same create call and repository as the upload screen.
    private val activityViewModel by lazy {
        MedicalBillSubmissionViewModel.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.getNativeApi())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_medical_billing_upload_instructions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached each time the view is created, because a new view comes with
        // every inflation.
        with(requireView()) {
            medBillsUploadInstructionsMainButton.setOnClickListener {
                logUserInteractedWithElement(EVENT_MAIN_BUTTON_CLICK)
                activityViewModel.handleUploadInstructionsEvent(MedBillsUploadInstructionsEvent.Close)
            }
        }
    }

    companion object {
        fun newInstance(): FragMedicalBillingUploadInstructions {
            return FragMedicalBillingUploadInstructions()
        }

        /**
         * Label sent with the interaction log, distinct from the upload screen's main button
         * label.
         */
        private const val EVENT_MAIN_BUTTON_CLICK = "Health Aid Main Button on Upload Instructions"
    }
}
