package com.landemex.earninexpress.enrollment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.landemex.earninexpress.R
import com.landemex.earninexpress.enrollment.utils.setupCustomLinkSpanWithNoUnderline
import com.landemex.util.setHtml
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A [BottomSheetDialogFragment] that shows an info title and description
 * as a bottom sheet dialog
 */
class EnrollmentInfoBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Passing false for attachToRoot because the fragment attaches the returned view to the dialog
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_enrollment_info_box, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lookups are nullable, so a layout without one of these views skips that step instead of
        // crashing.
        val dialogTitle: TextView? = view.findViewById(R.id.info_header)
        val dialogDescription: TextView? = view.findViewById(R.id.info_description)

        val dialogCloseButton: ImageView? = view.findViewById(R.id.info_dialog_close_button)

        // Lets the back button or a tap outside the sheet dismiss it, as the close button does.
        isCancelable = true

        dialogCloseButton?.setOnClickListener { dismiss() }

        // Check if the fragment has any extra data associated to it
        arguments?.let {
            // Use getString to retrieve the data corresponding to e.g. title key
            dialogTitle?.text = it.getString(KEY_DIALOG_TITLE)

            // Check if it has a nonnull value
            it.getString(KEY_DIALOG_DESCRIPTION)?.let {
                // If the value is not nonnull, i.e. null, nothing will happen
                dialogDescription?.run {
                    // Render the description as HTML, keeping its line breaks
                    setHtml(it.replace("\n", "<br />"))
                    // Change the inside link from non-clickable to clickable
                    movementMethod = LinkMovementMethod.getInstance()
                    // Style the links in the description without underlines
                    setupCustomLinkSpanWithNoUnderline(requireActivity())
                }
            }
        }
    }

    /** A companion object with the argument keys and a factory method */
    companion object {
        /**
         * The keys are private, so the title and description can only be supplied through
         * newInstance.
         */
        private const val KEY_DIALOG_TITLE = "KEY_DIALOG_TITLE"
        private const val KEY_DIALOG_DESCRIPTION = "KEY_DIALOG_DESCRIPTION"


        /** Creates a new instance of this class
         * with the title and description passed along in a [Bundle] */
        fun newInstance(
            title: String,
            description: String
        ): EnrollmentInfoBottomSheetDialog {
            val infoBoxDialogFragment = EnrollmentInfoBottomSheetDialog()

            // Add additional data to the instance created
            val args = Bundle()
            args.putString(KEY_DIALOG_TITLE, title)
            args.putString(KEY_DIALOG_DESCRIPTION, description)
            // The Bundle is kept across fragment re-creation, which rebuilds the fragment with its
            // no-argument constructor and keeps these values.
            infoBoxDialogFragment.arguments = args

            return infoBoxDialogFragment
        }
    }
}
