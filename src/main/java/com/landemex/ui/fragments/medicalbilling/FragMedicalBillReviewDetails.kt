/*
 * Shows the medical billing review details screen by inflating its layout and, once the view
 * exists, clearing any click listener on the close button. The view model comes from the hosting
 * activity, so other fragments of that activity get the same instance.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.lifecycle.ViewModelProviders

import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.ui.fragments.FragBaseV2

class FragMedicalBillReviewDetails : FragBaseV2() {
    private val viewModel: MedicalBillingFlowViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MedicalBillingFlowViewModel::class.java)
    }
    companion object {
        fun newInstance(): FragMedicalBillReviewDetails = FragMedicalBillReviewDetails()
        val TAG = FragMedicalBillReviewDetails::class.java.simpleName
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frag_medical_billing_review_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is the one onCreateView returned, so it is non-null here, and the safe call
        // skips the step if the button is absent.
        this.view!!.findViewById<ImageButton?>(R.id.fragmentMedicalBillingReviewClose)
            ?.setOnClickListener(null)
    }
}
