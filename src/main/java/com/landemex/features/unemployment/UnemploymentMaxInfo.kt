/*
 * Shows a bottom-sheet dialog that explains the cash-out limit. getInstance stores the limit in
 * the fragment arguments, and onViewCreated reads it back. It puts the limit into the details text
 * with the amount in bold, and both the close and "got it" buttons dismiss the sheet.
 */
package com.landemex.features.unemployment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landemex.R
import com.ralvorio.core.design.util.extensions.addStyleSpan
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UnemploymentMaxInfo : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before the dialog is built, so the rounded-corner style takes effect.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_unemployment_max_info, container, false)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.button_got_it).setOnClickListener {
            dismiss()
        }

        val detailsTextView = view.findViewById<TextView>(R.id.unemployment_maxInfo_details)
        // Falls back to a limit of 75 when no arguments were passed
        val maxLimit = arguments?.getInt(ARGUMENT_MAX_LIMIT)?.toString() ?: "75"
        // With a limit of 100, each {max_amount} token in the resource text becomes "100".
        val details = SpannableString(
            getString(R.string.unemployment_max_info_details)
                .replace(UnemploymentDataModel.UNEMPLOYMENT_MAX_AMOUNT_KEY, maxLimit)
        )
        // Passes the amount with a leading dollar sign, for example "$100", so the dollar-prefixed
        // figure is set in bold.
        details.addStyleSpan("\$$maxLimit", Typeface.BOLD)

        detailsTextView.text = details
    }

    companion object {
        private const val ARGUMENT_MAX_LIMIT = "maxLimit"

        /**
         * Putting the limit in the arguments Bundle lets it survive fragment re-creation, unlike a
         * constructor parameter.
         */
        fun getInstance(maxLimit: Int) : UnemploymentMaxInfo {
            val maxInfoDialog = UnemploymentMaxInfo()
            with(Bundle()) {
                putInt(ARGUMENT_MAX_LIMIT, maxLimit)
                maxInfoDialog.arguments = this
            }

            return maxInfoDialog
        }
    }
}
