/*
 * Shows a bottom sheet with three jar actions: add, view all and withdraw. Each tap reports the
 * choice to the shared TipJarViewModel and then closes the sheet, so the reaction to the choice
 * happens wherever that ViewModel is observed.
 */
package com.landemex.savings.jars.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.savings.jars.TipJarViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ViewMoreActionsDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun getInstance(): ViewMoreActionsDialogFragment = ViewMoreActionsDialogFragment()
    }

    /**
     * Scoped to the host activity, so the ViewModel outlives this sheet and is the same instance
     * other screens in that activity use.
     */
    private val tipJarViewModel: TipJarViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the title-less bottom
        // sheet theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_view_more_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutAdd = view.findViewById<View>(R.id.layout_add)
        val layoutView = view.findViewById<View>(R.id.layout_view)
        val layoutWithdraw = view.findViewById<View>(R.id.layout_withdraw)

        // The ViewModel is notified before dismiss() so the choice is recorded before the sheet
        // goes away.
        layoutAdd.setOnClickListener {
            tipJarViewModel.onAddJarSelected()
            dismiss()
        }

        layoutView.setOnClickListener {
            tipJarViewModel.onViewAllSelected()
            dismiss()
        }

        layoutWithdraw.setOnClickListener {
            tipJarViewModel.onWithdrawalSelected()
            dismiss()
        }
    }
}
