/*
 * Shows a rounded AlertDialog with a custom two-button layout and passes the choice back as the
 * host activity's result. The dialog type from the arguments supplies the keys for the icon,
 * headline, subhead and both button labels. The buttons only set a result and dismiss the dialog.
 * The dismiss listener then finishes the activity, so closing the dialog by a button or by back
 * ends the activity.
 */
package com.landemex.ui.fragments.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.landemex.arch.R
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity

class DialogTwoButton: Fragment() {
    /**
     * Set once the dialog is shown. The button listeners read it when clicked, and onDestroy
     * cancels it.
     */
    var dialog: AlertDialog? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (arguments?.get("TRANSPARENT_DIALOG_ENUM_VALUE") as?
                TransparentAlertDialogActivity.TransparentAlertDialogFragmentType)
            ?.let {
                createAlertDialog(it)
            } ?: requireActivity().finish()
    }
    private fun createAlertDialog(dialogType: TransparentAlertDialogActivity.TransparentAlertDialogFragmentType) {
        val dialogView = LayoutInflater.from(requireContext()).inflate (
            R.layout.frag_custom_two_button_dialog,
            null
        )
        // A missing key yields DEFAULT_ICON_VALUE (-1), so the image keeps its layout visibility
        // unless a resource id above -1 was passed.
        arguments?.getInt(dialogType.iconResource, DEFAULT_ICON_VALUE)?.let {res ->
            if (res > DEFAULT_ICON_VALUE) {
                dialogView.findViewById<ImageView>(R.id.image).apply {
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), res))
                    visibility = View.VISIBLE
                }
            }

        }
        // A missing title or message sets null text, which a TextView shows as empty.
        dialogView.findViewById<TextView>(R.id.headline).text =
            arguments?.getCharSequence(dialogType.titleTextKey)

        dialogView.findViewById<TextView>(R.id.subhead).text =
            arguments?.getCharSequence(dialogType.messageTextKey)

        dialogView.findViewById<Button>(R.id.main_button).apply {
            text = arguments?.getString(dialogType.positiveButtonTextKey)
            setOnClickListener {
                val args = arguments?.getBundle("extras")
                if (args != null) {
                    // The positive button returns RESULT_OK with the optional "extras" bundle. The
                    // negative button returns RESULT_CANCELED with no extras.
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(args))
                } else {
                    requireActivity().setResult(Activity.RESULT_OK)
                }
                dialog?.dismiss()
            }
        }
        dialogView.findViewById<TextView>(R.id.secondary_button).apply {
            text = arguments?.getString(dialogType.negativeButtonTextKey)
            setOnClickListener {
                requireActivity().setResult(Activity.RESULT_CANCELED)
                dialog?.dismiss()
            }
        }
        dialog = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
            .setView(dialogView)
            .show()
        // This is registered after show() returns. activity?. lets it run even when the fragment
        // is no longer attached.
        dialog?.setOnDismissListener {
            activity?.finish()
        }
        dialog?.window?.let {
            // Copying the current attributes first keeps every setting except the width, which is
            // replaced by custom_alert_width.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(it.attributes)
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.custom_alert_width)
            it.attributes = layoutParams
        }

    }

    /**
     * Cancelling also dismisses the dialog, which runs the dismiss listener registered above.
     */
    override fun onDestroy() {
        dialog?.cancel()
        dialog = null
        super.onDestroy()
    }
    companion object {
        /**
         * Marks a missing icon. An icon is shown only for values above it.
         */
        private const val DEFAULT_ICON_VALUE = -1
    }
}
