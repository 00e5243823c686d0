/*
 * Shows a bottom-sheet dialog whose Compose content offers three choices: pick an image, take a
 * photo, or (optionally) pick a PDF. The choice is reported to a Listener. newInstance writes the
 * PDF flag and title into the arguments bundle, and onCreateView reads them back when building
 * SelectFileBottomSheetContent. Each image, camera or PDF tap looks up the listener through
 * findListener at that moment, calls it if one is found, then dismisses the sheet.
 */
package com.ralvorio.fileupload.bottomsheet

import com.ralvorio.fileupload.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectFileBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * These keys are shared by the writer (newInstance) and the reader (onCreateView).
         * Renaming only one side makes the reader silently fall back to its defaults.
         */
        private const val PDF_ENABLED_KEY = "PDF_ENABLED_KEY"
        private const val PDF_TITLE_KEY = "PDF_TITLE_KEY"

        // Prefers the parent fragment as listener, falling back to the host activity.
        @JvmStatic
        fun findListener(comp: SelectFileBottomSheetFragment): Listener? {
            var listener = comp.parentFragment as? Listener
            if (listener == null) {
                (comp.activity as? Listener)?.let {
                    listener = it
                }
            }

            // This is null when neither the parent fragment nor the activity implements Listener.
            // Callers use ?., so a tap then only dismisses the sheet.
            return listener
        }

        fun newInstance(
            pdfTitle: String,
            pdfEnabled: Boolean
        ): SelectFileBottomSheetFragment = SelectFileBottomSheetFragment().apply {
            // Passing values through arguments rather than the constructor lets them be restored
            // when the framework recreates the fragment.
            arguments = Bundle().apply {
                putBoolean(PDF_ENABLED_KEY, pdfEnabled)
                putString(PDF_TITLE_KEY, pdfTitle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.SelectFileBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        RalvorioTheme {
            // If the fragment was built without newInstance, the PDF row stays hidden and the
            // title is empty. The listener is resolved on every click rather than cached, so it
            // reflects the current parent or host.
            SelectFileBottomSheetContent(
                pdfEnabled = arguments?.getBoolean(PDF_ENABLED_KEY) ?: false,
                pdfTitle = arguments?.getString(PDF_TITLE_KEY) ?: "",
                imageButtonClick = {
                    findListener(this@SelectFileBottomSheetFragment)?.onImageButtonClick()
                    dismiss()
                },
                cameraButtonClick = {
                    findListener(this@SelectFileBottomSheetFragment)?.onCameraButtonClick()
                    dismiss()
                },
                pdfButtonClick = {
                    findListener(this@SelectFileBottomSheetFragment)?.onPdfButtonClick()
                    dismiss()
                },
                cancelButtonClick = { SelectFileBottomSheetActionLambda(this@SelectFileBottomSheetFragment, 0).invoke() }
            )
        }

    }

    /**
     * The parent fragment or host activity implements this interface. In this fragment, cancel is
     * routed through SelectFileBottomSheetActionLambda instead of a findListener call.
     */
    interface Listener {
        fun onCameraButtonClick()
        fun onImageButtonClick()
        fun onPdfButtonClick()
        fun onCancelButtonClick()
    }
}
