/*
 * A settings row view that inflates its binding into itself and reads optional XML attributes
 * once, during construction, to set the icon, subtitle, end icon and toggle. It then gives itself
 * the theme's selectable background. After that, callers drive the row through its setters, and
 * switch exposes the toggle directly.
 */
package com.ralvorio.settings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.settings.R
import com.ralvorio.settings.databinding.ViewSettingsListItemBinding

@SuppressLint("NonStaticLogEvents")
class SettingsListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewSettingsListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Without attrs, as for a view built in code, no attributes are read, and the icon and
        // text keep their layout defaults until the setters run. The background below is still
        // applied either way.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.attributeIds, 0, 0)

            val icon = typedArray.getDrawable(R.styleable.attributeIds_source)
            val tintIcon = typedArray.getBoolean(R.styleable.attributeIds_tintIcon, true)
            val toggleEnabled = typedArray.getBoolean(R.styleable.attributeIds_toggle, false)
            setIcon(icon, tintIcon)
            // The description attribute goes through setTitle, which writes subtitleText, not
            // titleText.
            setTitle(typedArray.getString(R.styleable.attributeIds_description))
            if (typedArray.getBoolean(R.styleable.attributeIds_hideIcon, false)) {
                binding.endIconView.isVisible = false
            }
            if (toggleEnabled) {
                binding.toggle.isVisible = true
            }
            // The TypedArray has to be recycled after the last read, so every value is pulled out
            // above first.
            typedArray.recycle()
        }

        val typedValue = TypedValue()
        // Resolving with resolveRefs true yields the referenced drawable's resource id, which
        // gives the row the theme's touch feedback.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            typedValue,
            true
        )
        setBackgroundResource(typedValue.resourceId)
    }

    fun setIcon(icon: Drawable?, tintIcon: Boolean) {
        with(binding) {
            if (icon == null) {
                iconView.isVisible = false
                return
            }

            if (tintIcon) {
                iconView.imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.settings_ic_color))
            }
            iconView.setImageDrawable(icon)
        }
    }

    val switch: SwitchCompat
        get() = binding.toggle

    fun setDescription(text: String?) {
        val hasDescription = text.isNotNullOrBlank()
        binding.titleText.isVisible = hasDescription
        if (hasDescription) {
            binding.titleText.text = text
        } else {
            with(binding.titleText) {
                // A null or blank description hides titleText and zeroes its height, so the row
                // reserves no space for it; the earlier text is not cleared.
                layoutParams.height = 0
            }
        }
    }

    fun setSwitchEnabled(isEnable: Boolean) {
        binding.toggle.isEnabled = isEnable
    }

    fun setSwitchState(isChecked: Boolean) {
        binding.toggle.isChecked = isChecked
    }

    fun setTitle(text: String?) {
        // Despite its name, this sets subtitleText; titleText is driven only by setDescription.
        binding.subtitleText.text = text
    }
}
