/*
 * A referral row for the settings list. Construction applies the XML icon tinted with the app's
 * primary colour, shows the end icon and hides the toggle. setReferralAmount later fills the title
 * with one styled line, and the amount appears only after it has been called.
 */
package com.ralvorio.settings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralvorio.settings.R
import com.ralvorio.settings.databinding.ViewSettingsListItemReferralExperimentBinding

@SuppressLint("NonStaticLogEvents")
class SettingsListReferAFriendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        ViewSettingsListItemReferralExperimentBinding.inflate(LayoutInflater.from(context), this)

    init {
        // These settings run only when attrs is given; a view built in code keeps the layout's own
        // icon, end-icon and toggle state.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.attributeIds, 0, 0)
            val icon = typedArray.getDrawable(R.styleable.attributeIds_source)
            with(binding.iconView) {
                setImageDrawable(icon)
                imageTintList = ColorStateList.valueOf(context.getColor(R.color.app_primary))
            }
            binding.endIconView.isVisible = true
            binding.toggle.isVisible = false
            typedArray.recycle()
        }
    }

    fun setReferralAmount(amount: String) {
        val spannableBuilder = SpannableStringBuilder()

        spannableBuilder.append(resources.getString(R.string.settings_home_page_referral_text).trim())
        spannableBuilder.append(" ")

        // start1 marks where the amount text begins, right after the trimmed referral text and one
        // space. For example, a 12-character referral text puts it at 13.
        val start1 = spannableBuilder.length
        spannableBuilder.append(
            resources.getString(R.string.settings_home_page_referral_amount_text, amount).trimStart()
        )
        val end1 = spannableBuilder.length
        val colorSpan = ForegroundColorSpan(context.getColor(R.color.app_primary))
        // Exclusive-exclusive spans do not grow when text is inserted at their edges. Continuing
        // the example, a 9-character amount text gives end1 = 22, so the colour covers 13 to 22
        // and the bold span below covers the whole line, 0 to 22.
        spannableBuilder.setSpan(colorSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannableBuilder
    }
}
