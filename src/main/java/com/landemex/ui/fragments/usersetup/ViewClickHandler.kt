/*
 * Handles clicks for the subcategory screen's action text and close button. The behaviour is
 * chosen by the mode fixed when the handler is attached.
 */
package com.landemex.ui.fragments.usersetup

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.landemex.R

// Mode 0 shows the cancel-setup dialog; any other mode closes the setup category.
class ViewClickHandler(val fragment: FragSetupProgressSubCategories, val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                // Neither back nor an outside touch dismisses the dialog. Its single OK button
                // only closes it, and nothing else happens.
                AlertDialog.Builder(fragment.requireActivity())
                    .setTitle(fragment.getString(R.string.cancel_setup_title))
                    .setMessage(fragment.getString(R.string.cancel_setup_body))
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.ok, null)
                    .create().let {
                        it.setCanceledOnTouchOutside(false)
                        it.show()
                    }
            }
            else -> {
                // The close is posted as a single-use event on the fragment's shared view model,
                // so whatever observes navigationEvents performs it.
                fragment.viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.CloseSetupCategory)
            }
        }
    }
}
