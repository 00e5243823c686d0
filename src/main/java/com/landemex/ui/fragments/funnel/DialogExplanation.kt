/*
 * Shows a rounded alert dialog for a transparent host activity, built from this fragment's
 * arguments. An enum stored under "TRANSPARENT_DIALOG_ENUM_VALUE" supplies the argument keys for
 * the icon, title, message and button text. Pressing the button sets the activity result and
 * dismisses the dialog. Any dismissal then finishes the host activity, so the dialog and the
 * activity close together.
 */
package com.landemex.ui.fragments.funnel

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.landemex.arch.R
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.util.AHKeyboard

class DialogExplanation : Fragment() {

    companion object {
        private const val DEFAULT_ICON_VALUE = -1
    }

    var dialog: AlertDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialogTypeEnumValue = arguments?.get("TRANSPARENT_DIALOG_ENUM_VALUE")

        // If the enum argument is missing or has another type, no dialog can be built, so the host
        // activity is closed at once.
        if(dialogTypeEnumValue is TransparentAlertDialogActivity.TransparentAlertDialogFragmentType){
            createAlertDialog(dialogTypeEnumValue)
        }else{
            requireActivity().finish()
        }
    }

    private fun createAlertDialog(dialogType: TransparentAlertDialogActivity.TransparentAlertDialogFragmentType) {
        val root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_explanation, null)
        // A missing key yields -1, which fails the check below, so the image keeps its layout
        // visibility; only values above -1 are treated as drawable ids.
        val resourceImage = arguments?.getInt(dialogType.iconResource, DEFAULT_ICON_VALUE)

        if(resourceImage != null && resourceImage > DEFAULT_ICON_VALUE){
            root.findViewById<ImageView>(R.id.image).apply {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), resourceImage))
                visibility = View.VISIBLE
            }
        }

        root.findViewById<TextView>(R.id.title).apply {
            text = arguments?.getCharSequence(dialogType.titleTextKey)
        }

        root.findViewById<TextView>(R.id.message).apply {
            text = arguments?.getCharSequence(dialogType.messageTextKey)
        }

        root.findViewById<Button>(R.id.action).apply {
            text = arguments?.getString(dialogType.positiveButtonTextKey)
            setOnClickListener {
                // 3255 is the result code the host activity expects from this dialog
                arguments?.getBundle("extras")?.let { extras ->
                    requireActivity()
                            .setResult(3255, Intent().putExtras(extras))
                } ?: run {
                    // With no "extras" bundle, only the result code is set and no data Intent is
                    // attached.
                    requireActivity().setResult(3255)
                }
                // Dismissing runs the listener set below, which finishes the activity once the
                // result is set.
                dialog?.dismiss()
            }
        }

        dialog = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
                .setView(root)
                .show()

        // This fires on every dismissal, including cancel, so the activity ends however the dialog
        // closes.
        dialog?.setOnDismissListener {
            activity?.finish()
        }

        dialog?.window?.let { window ->
            val wlp = WindowManager.LayoutParams().apply { copyFrom(window.attributes) }
            wlp.width = resources.getDimensionPixelSize(R.dimen.custom_alert_width)
            window.attributes = wlp
        }
    }

    override fun onDestroy() {
        // Cancelling also dismisses, which runs the finish listener; clearing the field drops the
        // dialog reference.
        dialog?.cancel()
        dialog = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume: the keyboard is hidden and any action bar is recoloured.
        activity?.let { AHKeyboard.hideKeyboardNoFocus(it) }

        (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity!!, R.color.colorCorePrimaryLight)))
        }
    }
}
