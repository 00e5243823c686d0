/*
 * Shows a one-button tip dialog built on FragCustomTwoButtonDialog. newInstance packs the icon,
 * title, message and button text into the fragment's arguments. Pressing the main button dismisses
 * the dialog. Any dismissal, whatever its cause, then sends a Close event to the tip-wheel view
 * model shared through the activity.
 */
package com.landemex.ui.fragments.medicalbilling

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.landemex.R
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.models.viewmodel.medicalbills.MedicalBillingTipWheelViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsTipWheelEvent
import com.landemex.ui.fragments.FragCustomTwoButtonDialog

class FragCoveredTipDialog : FragCustomTwoButtonDialog() {

    /**
     * Scoped to the activity, so the Close event goes to the same instance the activity's other
     * fragments get. It is lazy because requireActivity throws before the fragment is attached.
     */
    private val tipViewModel: MedicalBillingTipWheelViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get(MedicalBillingTipWheelViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_covered_tip_dialog, container, false)
    }

    override fun onMainButtonClick() {
        super.onMainButtonClick()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, so it also fires for back presses and outside
        // taps, not just the main button.
        tipViewModel.handleBillTipDialogEvent(MedBillsTipWheelEvent.Close)
    }

    fun createCoveredTipDataModel(
        title: String,
        message: String,
        buttonText: String
    ): CustomTwoButtonDialogDataModel {
        return CustomTwoButtonDialogDataModel(
            R.drawable.ic_covered_tip_icon,
            title,
            message,
            buttonText,
            ""
        )
    }

    companion object {
        /**
         * createCoveredTipDataModel is a member function, so it is called on the new fragment
         * before any arguments exist. The Bundle built from its model becomes that fragment's
         * arguments.
         */
        fun newInstance(title: String, message: String, buttonText: String): FragCoveredTipDialog {
            val fragment = FragCoveredTipDialog()
            val args =
                createArgsWithViewModel(
                    fragment.createCoveredTipDataModel(
                        title,
                        message,
                        buttonText

                    )
                )
            fragment.arguments = args

            return fragment

        }

    }

}
