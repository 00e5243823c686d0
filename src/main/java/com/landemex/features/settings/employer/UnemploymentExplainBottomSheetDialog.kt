/*
 * Shows a bottom sheet that explains unemployment benefits, with a close button, a "got it"
 * button, three bullet icons and info text that includes a bolded money amount. onCreate applies
 * the rounded-corner style, onCreateView inflates the layout, and onViewCreated wires the buttons,
 * fixes the visuals and fills in the amount. A screen-viewed event is logged each time the sheet
 * resumes. An interaction event is logged only when the "got it" button is pressed, not when the
 * sheet is closed.
 */
package com.landemex.features.settings.employer

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.landemex.R
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AltIncomeUserInteractedWithElementParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.formatMoney
import com.ralvorio.core.design.util.extensions.addStyleSpan
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UnemploymentExplainBottomSheetDialog : BottomSheetDialogFragment() {
    
    companion object {
        /**
         * Returns a new instance with no arguments bundle, so nothing needs to be restored from
         * arguments.
         */
        fun getInstance(): UnemploymentExplainBottomSheetDialog = UnemploymentExplainBottomSheetDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it does not take
        // effect.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Uses attachToRoot false because the fragment framework attaches the returned view
        // itself.
        return inflater.inflate(R.layout.dialog_unemployment_explainer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        view.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.button_got_it).setOnClickListener {
            AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(AltIncomeUserInteractedWithElementParameters.ElementName.UnemploymentBenefitsSheetsButton.value)
            )
            dismiss()
        }
        
        // Sets full opacity at runtime, overriding whatever alpha the layout gives these
        // containers.
        view.findViewById<View>(R.id.info_container_2).alpha = 1.0f
        view.findViewById<View>(R.id.info_container_3).alpha = 1.0f

        val bulletImages = arrayOf(view.findViewById<ImageView>(R.id.imageView3),
            view.findViewById<ImageView>(R.id.imageView4),
            view.findViewById<ImageView>(R.id.imageView5))
        
        bulletImages.forEach { bullet ->
            bullet.layoutParams.apply {
                // getDimension returns pixels as a float, and toInt truncates them, so 24.7px
                // becomes 24. Width uses the same value, which keeps each bullet square.
                height = bullet.resources.getDimension(R.dimen.unemployment_explain_bullet_size).toInt()
                width = bullet.resources.getDimension(R.dimen.unemployment_explain_bullet_size).toInt()
                // Assigning the params back is what makes the view pick up the changed size.
                bullet.layoutParams = this
            }
        }
        
        // Asks for a new layout pass once all three bullets have been resized.
        view.requestLayout()

        // add money amount to info 2 text

        val maxWeeklyAmount = SignUpPaycheckDataModel.unemploymentPayPeriodMax
        val maxWeeklyAmountFormatted = maxWeeklyAmount.formatMoney(false)
        val description = getString(R.string.unemployment_loading_screen_info_2_description, maxWeeklyAmountFormatted)
        val spannableText = SpannableString(description)
        // Finds the substring to bold by searching for the formatted amount. This works only
        // because the same string was put into the description.
        spannableText.addStyleSpan(maxWeeklyAmountFormatted, Typeface.BOLD)
        view.findViewById<TextView>(R.id.unemployment_loading_info_2_description).text = spannableText
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet after it was hidden logs the view again.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.UnemploymentBenefitsModal)
        )
    }
}
