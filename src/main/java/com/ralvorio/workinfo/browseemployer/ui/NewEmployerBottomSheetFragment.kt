/*
 * Bottom sheet that lets the user confirm or edit an employer name and hand it to the parent
 * fragment. The name is prefilled from the KEY_PREFILL_EMPLOYER_NAME argument when the view is
 * created; the back icon only dismisses, while the add button passes the current text to the
 * parent's Listener and then dismisses. Each resume records a screen-view analytics event.
 */
package com.ralvorio.workinfo.browseemployer.ui

import com.ralvorio.workinfo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class NewEmployerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Implemented by the parent fragment, not the activity; without it, tapping add just dismisses
     * the sheet.
     */
    interface Listener {
        fun onEmployerNameSubmitted(employerName: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_dialog_bank, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet logs the view again.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedSignUpParameters(UserViewedSignUpParameters.ScreenName.AddEmployer.value).toMap()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val employerNameTextInputLayout: RalvorioTextInputLayout? =
            view.findViewById(R.id.til_employer_name)
        view.findViewById<ImageView>(R.id.iv_back_bottom_sheet).setOnClickListener {
            dismiss()
        }

        // The caller must supply this argument as a String; if it is absent or of another type,
        // view creation throws RalvorioException.
        employerNameTextInputLayout?.editText?.setText(
            arguments?.get("KEY_PREFILL_EMPLOYER_NAME") as? String?
                ?: throw RalvorioException(
                    "Unable to get KEY_PREFILL_EMPLOYER_NAME from bundle argument"
                )
        )

        view.findViewById<Button>(R.id.btn_add_employer).setOnClickListener {
            (parentFragment as? Listener?)?.onEmployerNameSubmitted(
                employerNameTextInputLayout?.editText?.text.toString()
            )
            this.dismiss()
        }
    }

    companion object
}
