package com.landemex.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.landemex.R
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel

/**
 * A custom dialog with a headline, a message, an optional image and up to two buttons.
 * Use [FragCustomTwoButtonDialog.createArgsWithViewModel] to build the arguments of this Dialog.
 */
open class FragCustomTwoButtonDialog : DialogFragment() {

    companion object {

        val TAG = FragCustomTwoButtonDialog::class.java.simpleName

        fun createArgsWithViewModel(customTwoButtonDialogDataModel: CustomTwoButtonDialogDataModel): Bundle {
            val bundle = Bundle()
            // The key must match the one read in onViewCreated.
            bundle.putParcelable("viewModel", customTwoButtonDialogDataModel)
            return bundle
        }
    }

    private var headline: TextView? = null
    private var subhead: TextView? = null
    private var mainButton: Button? = null
    private var secondaryButton: TextView? = null
    private var image: ImageView? = null

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog and its window exist, so the dialog fills the screen
        // width instead of the default dialog width.
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_custom_two_button_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headline = view.findViewById(R.id.headline)
        subhead = view.findViewById(R.id.subhead)
        mainButton = view.findViewById(R.id.main_button)
        secondaryButton = view.findViewById(R.id.secondary_button)
        image = view.findViewById(R.id.image)

        val args = arguments
        if (args != null) {
            // With no arguments or no model, the layout keeps its inflated text and the buttons
            // get no click listeners.
            val viewModel = args.getParcelable<CustomTwoButtonDialogDataModel>("viewModel")

            if (viewModel != null) {
                // setup all the text views
                setupTextViews(viewModel)

                // setup any image elements.
                setupImageViews(viewModel)
            }
        }

    }

    /**
     * Fills the headline, message and buttons.
     * @param dataModel - dataModel for the Dialog, with fields populated.
     */
    private fun setupTextViews(dataModel: CustomTwoButtonDialogDataModel) {
        headline?.text = dataModel.titleText
        subhead?.text = dataModel.messageText
        // An imageResource of zero or less means no image. setupImageViews uses the same test, so
        // the two must change together.
        if (dataModel.imageResource <= 0) {
            // no image is added. bold the headline.
            headline?.typeface = Typeface.create("sans-serif", Typeface.BOLD)
        }

        mainButton?.text = dataModel.mainButtonText
        // Both buttons call open hooks that do nothing here and do not dismiss the dialog, so
        // subclasses handle closing.
        mainButton?.setOnClickListener { onMainButtonClick() }

        secondaryButton?.text = dataModel.secondaryButtonText
        secondaryButton?.setOnClickListener { onSecondaryButtonClick() }


        val secondaryButtonText = dataModel.secondaryButtonText
        // Only an empty string hides the secondary button. Null keeps it visible with no text.
        if (secondaryButtonText != null && secondaryButtonText.isEmpty()) {
            secondaryButton?.visibility = View.GONE
            view?.let {
                val left = it.paddingLeft
                val top = it.paddingTop
                val right = it.paddingRight
                // 25dp converted to pixels for the root view's bottom padding, e.g. 25 × density
                // 3.0 = 75 px. The other three sides keep their current padding.
                val bottom = it.resources.displayMetrics.let { metrics ->
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f,
                            metrics)
                }.toInt()
                it.setPadding(left, top, right, bottom)
            }
        }
    }

    /**
     * Set up visibility for imageView here.
     */
    private fun setupImageViews(dataModel: CustomTwoButtonDialogDataModel) {
        if (dataModel.imageResource > 0) {
            // set the image
            image?.setImageResource(dataModel.imageResource)
        } else {
            // no image. This dialog must have just text+buttons.
            image?.visibility = View.GONE
        }
    }

    /**
     * Drops the view references held by this fragment.
     */
    override fun onDestroy() {
        headline = null
        subhead = null
        mainButton = null
        secondaryButton = null
        image = null
        super.onDestroy()
    }

    /**
     * A callback method if the user wants to use this dialog as a 2 button dialog.
     */
    protected open fun onMainButtonClick() {

    }

    /**
     * A callback method if the user wants to use this dialog as a 2 button dialog.
     */
    protected open fun onSecondaryButtonClick() {

    }
}
