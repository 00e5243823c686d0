/*
 * Shows a standard AlertDialog for a host activity and passes the user's choice back as that
 * activity's result. The dialog type read from the arguments supplies the argument keys for the
 * title, the message, the button labels and the cancelable flag. Only the parts whose keys hold a
 * value are added to the dialog. Each button and the cancel path set their own result code,
 * dismiss the dialog and finish the activity, so the activity lasts only as long as the dialog.
 */
package com.landemex.ui.fragments.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.landemex.arch.R
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity

class DefaultDialogFragment: Fragment() {
    /**
     * Kept so onDestroyView can dismiss the dialog. It is null before createAlertDialog runs and
     * after the view is destroyed.
     */
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_default_dialog, container, false)
    }

    /**
     * If the arguments are missing, or the value is not the expected type, no dialog is built and
     * the host activity finishes at once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (arguments?.get("TRANSPARENT_DIALOG_ENUM_VALUE") as?
                TransparentAlertDialogActivity.TransparentAlertDialogFragmentType)
            ?.let {
                createAlertDialog(it)
        } ?: requireActivity().finish()
    }
    private fun createAlertDialog(dialogType: TransparentAlertDialogActivity.TransparentAlertDialogFragmentType) {
        val alertBuilder = AlertDialog.Builder(requireContext())
        arguments?.getCharSequence(dialogType.titleTextKey)?.let { alertBuilder.setTitle(it) }
        arguments?.getCharSequence(dialogType.messageTextKey)?.let {
            alertBuilder.setMessage(it)
        }
        // A button is added only when its label is present. With no labels at all, the user can
        // close the dialog only by cancelling it, and only if it is cancelable.
        arguments?.getString(dialogType.positiveButtonTextKey)?.let {
            alertBuilder.setPositiveButton(it, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    // The optional "extras" bundle goes back in the result Intent, so the caller
                    // receives it only for the positive choice (code 3255).
                    val args = arguments?.getBundle("extras")
                    if (args != null) {
                        requireActivity().setResult(3255, Intent().putExtras(args))
                    } else {
                        requireActivity().setResult(3255)
                    }
                    di.dismiss()
                    requireActivity().finish()
                }
            })
        }
        arguments?.getString(dialogType.negativeButtonTextKey)?.let {
            alertBuilder.setNegativeButton(it, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    requireActivity().setResult(3256)
                    di.dismiss()
                    requireActivity().finish()
                }
            })
        }

        arguments?.getString(dialogType.neutralButtonTextKey)?.let {
            alertBuilder.setNeutralButton(it, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    requireActivity().setResult(3257)
                    di.dismiss()
                    requireActivity().finish()
                }
            })

        }

        // getBoolean returns false for a missing key, and the elvis covers missing arguments, so a
        // dialog is not cancelable unless the flag is set. When it is false, back and outside
        // touches do not run the 3258 cancel listener.
        val cancelable = arguments?.getBoolean(dialogType.cancelableFlagKey) ?: false
        alertBuilder.setOnCancelListener(object : DialogInterface.OnCancelListener{
            override fun onCancel(di: DialogInterface) {
                requireActivity().setResult(3258)
                di.dismiss()
                requireActivity().finish()
            }
        })
        alertBuilder.setCancelable(cancelable)
        alertBuilder.setIcon(R.drawable.ic_launcher_round)
        val dialog = alertBuilder.create()
        this.dialog = dialog
        dialog.show()
    }

    /**
     * Dismissing here stops the dialog window from outliving the fragment's view.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

}
