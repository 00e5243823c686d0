/*
 * Bottom sheet that explains payroll selection. onCreate sets the dialog style, and onCreateView
 * inflates the explain layout. onViewCreated then gives the OK button and the info view their own
 * PayrollExplainClickListener, each holding this dialog and its own index.
 */
package com.landemex.features.payroll

import com.landemex.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PayrollSelectionExplainBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate so the style is already set when the dialog is built, before
        // the view exists.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.payroll_selection_explain_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 goes to the OK button and index 1 to the info view, so one listener class can
        // tell the two apart.
        view.findViewById<View>(R.id.explain_ok_button).setOnClickListener(PayrollExplainClickListener(this, 0))
        view.findViewById<View>(R.id.explain_do_not_payroll_info).setOnClickListener(PayrollExplainClickListener(this, 1))
    }
}
