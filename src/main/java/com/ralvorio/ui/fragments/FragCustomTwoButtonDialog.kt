/*
 * Two-button dialog that reads a CustomTwoButtonDialogDataModel from the viewModel argument and
 * fills the title, message, buttons and image from it. View references are looked up in
 * onViewCreated and cleared in onDestroy. Each text slot prefers styleable text over plain text
 * through bindText. Both buttons only dismiss the dialog. Without the argument the layout shows as
 * inflated.
 */
package com.ralvorio.ui.fragments

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.ralvorio.ui.R
import com.ralvorio.ui.models.viewmodel.CustomTwoButtonDialogDataModel
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.setStyledText

open class FragCustomTwoButtonDialog : DialogFragment() {
    /**
     * These view references are null until onViewCreated runs and again after onDestroy.
     */
    var titleView: TextView? = null
    var messageView: TextView? = null
    var mainButton: Button? = null
    var secondaryButton: TextView? = null
    var imageView: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.custom_nice_dialog_2_butts, container, false)
    }

    override fun onDestroy() {
        titleView = null
        messageView = null
        mainButton = null
        secondaryButton = null
        imageView = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog is shown, widening its window to full width while the height wraps
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById(R.id.title)
        messageView = view.findViewById(R.id.content)
        mainButton = view.findViewById(R.id.btn_ok)
        secondaryButton = view.findViewById(R.id.btn_cancel)
        // The image view id comes from io.smooch.ui's R class, not from this module's R.
        imageView = view.findViewById(io.smooch.ui.R.id.image)

        // API 33 and above use the typed getParcelable. Older versions use the deprecated untyped
        // call with a safe cast, so a value of another type yields null.
        val viewModel: CustomTwoButtonDialogDataModel? =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    arguments?.getParcelable("viewModel", CustomTwoButtonDialogDataModel::class.java)
                else -> @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>("viewModel") as? CustomTwoButtonDialogDataModel
            }

        viewModel?.run {
            bindText(titleView, titleStyleable, titleText)

            bindText(messageView, messageStyleable, messageText)

            // With no positive image resource, the title is set to bold sans-serif.
            if (this.imageResource <= 0) {
                titleView?.setTypeface(Typeface.create("sans-serif", Typeface.BOLD))
            }

            bindText(mainButton, mainButtonStyleable, mainButtonText)
            mainButton?.setOnClickListener {
                dismiss()
            }

            bindText(secondaryButton, secondaryButtonStyleable, secondaryButtonText)
            secondaryButton?.setOnClickListener {
                dismiss()
            }

            // Only an empty secondary text hides the button; null leaves it visible. Hiding it
            // also sets the root's bottom padding to 25dp converted to pixels, for example 75 px
            // at density 3.
            if (secondaryButtonText?.isEmpty() == true) {
                secondaryButton?.visibility = View.GONE
                this@FragCustomTwoButtonDialog.view?.let { rootView ->
                    val newPaddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25F, rootView.resources.displayMetrics).toInt()
                    rootView.setPadding(rootView.paddingLeft,
                        rootView.paddingTop,
                        rootView.paddingRight,
                        newPaddingBottom
                    )
                }
            }

            // Zero or a negative value means no image, so the image view is removed from the
            // layout.
            if (this.imageResource > 0) {
                imageView?.setImageResource(this.imageResource)
            } else {
                imageView?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * A non-null styleable value wins, even when the view is null. The plain sequence is used
         * only when styleable is null. When both are null, the view's existing text is kept.
         */
        fun bindText(view: TextView?, text: IStyleableText?, sequence: CharSequence?) {
            if (text != null) {
                if (view != null) {
                    view.setStyledText(text)
                }
            } else if (sequence != null) {
                view?.text = sequence
            }
        }
    }
}
