/*
 * Full-screen modal loading dialog that draws a Compose loading view, with an optional message and
 * background taken from its arguments. Back press dismisses it unless backbuttoncancel is false.
 * Touches outside never cancel it. On start, the window may extend past the screen limits.
 */
package com.ralvorio.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ui.R
import com.ralvorio.ui.fragments.compose.showFullScreenLoading

/**
 * Generic loading screen - blocks entire app (modal)
 */
class FragSupportLoading : DialogFragment() {
    private var loadingMessage: String? = null
    private var solidBackground: Boolean = false

    companion object {
        const val TAG = "FragSupportLoading"

        @JvmStatic
        fun newInstance(): FragSupportLoading = FragSupportLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless transparent theme lets the Compose content cover the whole window.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_DialogBaseTransparent_Lollipop)
        loadingMessage = arguments?.getString("loadingMessage")
        // Without arguments there is no message and the background is not solid.
        solidBackground = arguments?.getBoolean("solidBackground") == true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // The key defaults to true, so back dismisses when the key is absent. Allowing
                // state loss lets the dismiss run even after the state has been saved.
                arguments?.getBoolean("backbuttoncancel", true)?.let {
                    if (true == it) this@FragSupportLoading.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Outside touches are disabled so only back press or the caller can close the loading
        // screen.
        dialog?.setCanceledOnTouchOutside(false)
        val supportLayoutView =
            with(FragmentComposeUtils) {
                createComposeView {
                    showFullScreenLoading(loadingMessage, solidBackground)
                }
            }
        return supportLayoutView
    }

    override fun onStart() {
        super.onStart()
        // Lets the window draw beyond the screen limits, so the loading overlay covers areas such
        // as the system bars.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
