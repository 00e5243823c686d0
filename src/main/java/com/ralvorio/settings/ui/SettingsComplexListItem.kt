/*
 * A settings row that inflates a title, content text, status text and status icon into itself,
 * takes its title and content from XML attributes, and uses the theme's selectable background for
 * touch feedback. Content set through the property is always tinted with the tertiary color, while
 * setContent lets the caller choose the color. setStatus shows or hides the icon and the text
 * separately, depending on which argument is null.
 */
package com.ralvorio.settings.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ralvorio.settings.R
import com.ralvorio.settings.databinding.ViewSettingsComplexListItemBinding

/**
 * Generic template to mixed and match settings information view.
 */
internal class SettingsComplexListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSettingsComplexListItemBinding

    init {
        // Inflating with this view as the root attaches the layout's children directly to this
        // ConstraintLayout.
        binding = ViewSettingsComplexListItemBinding.inflate(LayoutInflater.from(context), this)

        // When the row is built in code with no attributes, the title and content keep whatever
        // the inflated layout defines.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SettingsComplexListItem,
                0,
                0
            )
            binding.textTitle.text =
                typedArray.getString(R.styleable.SettingsComplexListItem_title)
            // This assigns through the content setter, so XML content also gets the tertiary
            // color; a missing attribute passes null.
            content = typedArray.getString(R.styleable.SettingsComplexListItem_android_content)
            // Both values are read before the typed array is recycled, because it must not be used
            // afterwards.
            typedArray.recycle()
        }
        // Resolving with resolveRefs true follows references to the final resource id, which the
        // background setter below needs.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        setBackgroundResource(outValue.resourceId)
    }

    /**
     * Each part is decided on its own: for example, setStatus("On", null) shows only the text and
     * hides the icon.
     */
    fun setStatus(status: String?, drawable: Drawable?) {
        if (drawable == null) binding.imageStatus.visibility = View.GONE
        else {
            binding.imageStatus.visibility = View.VISIBLE
            binding.imageStatus.setImageDrawable(drawable)
        }
        if (status == null) {
            binding.textStatus.visibility = View.GONE
        } else {
            binding.textStatus.visibility = View.VISIBLE
            binding.textStatus.text = status
        }
    }

    var content: String?
        get() = binding.textContent.text?.toString()
        set(content) {
            setContent(content, R.color.content_tertiary)
        }

    /**
     * The color is a resource id, resolved against this view's context on every call.
     */
    fun setContent(content: String?, @ColorRes color: Int) {
        binding.textContent.text = content
        val textColor = ContextCompat.getColor(context, color)
        binding.textContent.setTextColor(textColor)
    }

    companion object
}
