/*
 * Shows an app update prompt as an AlertDialog whose mode comes from the boolean
 * "KEY_FORCED_UPDATE" argument. Forced mode offers only OK and cannot be cancelled, while soft
 * mode offers Yes and No. The positive button opens the Play Store page and logs a tracking event.
 * Any dismissal of the dialog finishes the host activity. The dialog is kept in appDialog so
 * onDestroy can cancel it.
 */
package com.landemex.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.SoftwareUpdateResultParameters
import com.landemex.util.AHGoogleUtils

class AppUpdateFragment : Fragment() {

    companion object {
        fun newInstance(args: Bundle?): AppUpdateFragment {
            val fragDialog = AppUpdateFragment()
            fragDialog.arguments = args
            return fragDialog
        }
    }

    private var appDialog: AlertDialog? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_default_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Null arguments or a missing key give false, so the soft prompt is the default.
        val isForcedMode = arguments?.getBoolean("KEY_FORCED_UPDATE") ?: false
        if (isForcedMode) {
            dialogBuilder.setTitle(R.string.update_title_required)
            dialogBuilder.setMessage(R.string.update_force)
            dialogBuilder.setPositiveButton(R.string.ok, null)
            dialogBuilder.setCancelable(false)
        } else {
            dialogBuilder.setTitle(R.string.update_title_available)
            dialogBuilder.setMessage(R.string.update_ask)
            dialogBuilder.setPositiveButton(R.string.yes, null)
            dialogBuilder.setNegativeButton(R.string.no, null)
        }
        val dialog = dialogBuilder.create()
        appDialog = dialog
        // The dialog is shown before getButton is called, because AlertDialog buttons are not
        // created until then.
        dialog.show()

        // Runs for every dismissal, including those from the button handlers below, and ends the
        // host activity when one is attached.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            activity?.finish()
        }
        )

        // Replacing the button's listener stops the dialog from closing by itself, so in forced
        // mode it stays on screen after the Play Store opens.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            AHGoogleUtils.launchPlayStorePage(requireActivity())
            logAccountUpdateAction(isForcedMode)

            if (!isForcedMode) {
                dialog.dismiss()
                requireActivity().finish()
            }
        }

        // This button is only visible in soft mode, the one branch that sets a negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
            dialog.dismiss()
            requireActivity().finish()
        }

    }

    override fun onDestroy() {
        // Closes a still-showing dialog; cancelling also runs the dismiss listener.
        appDialog?.cancel()
        appDialog = null
        super.onDestroy()
    }

    /**
     * The action is always UpdateNow; only the update type differs, Forced or Soft.
     */
    private fun logAccountUpdateAction(isForced: Boolean) {
        val action = SoftwareUpdateResultParameters.Action.UpdateNow
        val type: SoftwareUpdateResultParameters.UpdateType
        if (isForced) {
            type = SoftwareUpdateResultParameters.UpdateType.Forced
        } else {
            type = SoftwareUpdateResultParameters.UpdateType.Soft
        }
        val params = SoftwareUpdateResultParameters(type, action)
        AHTracking.logEvent(AnalyticsEvent.InputUpdateAppButtonPressed, params)
    }
}
