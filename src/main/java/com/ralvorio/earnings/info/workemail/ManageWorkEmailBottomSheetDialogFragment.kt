/*
 * Presents a bottom sheet for managing the work email and turns its taps into actions. After
 * inflation, onViewCreated gives the back button, the sheet layout and the row layout each a
 * ManageWorkEmailClickHandler built with this fragment and an integer code (0, 1 or 2). As a
 * RalvorioModalDialog listener, the fragment reacts only to a primary click carrying OPT_OUT. That
 * click dismisses the sheet, asks the activity-scoped view model to opt out, and records the
 * opt-out with the tracker.
 */
package com.ralvorio.earnings.info.workemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.DialogManageWorkEmailBinding
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.tracker.EarningsTracker
import com.ralvorio.ui.util.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ManageWorkEmailBottomSheetDialogFragment : BottomSheetDialogFragment(), RalvorioModalDialog.Listener {

    companion object {
        /**
         * Serves as both the dialog id in createNegativeDialog and the request code that
         * onPrimaryClick matches, so the two must stay equal.
         */
        internal const val OPT_OUT = 101
    }

    val binding by fragmentViewBinding(DialogManageWorkEmailBinding::bind)
    /**
     * Scoped to the host activity, so the opt-out reaches a model that outlives this sheet.
     */
    val viewModel by activityViewModels<EarningsNavigationViewModel>()
    val manageDialogTracker = EarningsTracker().workEmailManageDialog

    /**
     * Created once per fragment, whereas the back button gets a fresh handler with code 0 each
     * time the view is created.
     */
    val editClickListener = ManageWorkEmailClickHandler(this, 1)
    val removeClickListener = ManageWorkEmailClickHandler(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_manage_work_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)
            backButton.setDebounceClick(ManageWorkEmailClickHandler(this@ManageWorkEmailBottomSheetDialogFragment, 0))
            sheetLayout.setDebounceClick(editClickListener)
            rowLayout.setDebounceClick(removeClickListener)
        }
    }

    override fun onPrimaryClick(requestCode: Int, data: Bundle?) {
        // Any request code other than OPT_OUT is ignored.
        when (requestCode) {
            OPT_OUT -> {
                // Dismisses first; the view model and tracker calls that follow do not depend on
                // the sheet still being shown.
                dismiss()
                viewModel.optOutWorkEmail(false)
                manageDialogTracker.trackOptOut()
            }
        }
    }

    /**
     * The confirmation raised by the remove row; its primary button opts out (request code OPT_OUT).
     */
    internal fun createNegativeDialog() = RalvorioModalDialog.newInstance(
        id = OPT_OUT,
        title = getString(R.string.wev_confirm_title_remove_work_email),
        body = getString(R.string.wev_confirm_msg_remove_work_email),
        primaryText = getString(R.string.wev_confirm_msg_remove_work_email_primary_button_title),
        secondaryText = getString(R.string.wev_confirm_msg_remove_work_email_secondary_button_title)
    )

    /**
     * The secondary button starts no action here.
     */
    override fun onSecondaryClick(requestCode: Int, data: Bundle?) { /* no-op */
    }

    override fun onBodyLinkClick(requestCode: Int, data: Bundle?, url: String) {
        // Only defers to the listener's default handling.
        super.onBodyLinkClick(requestCode, data, url)
    }
}
