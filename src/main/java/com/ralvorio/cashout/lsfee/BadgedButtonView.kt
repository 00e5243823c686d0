/*
 * A compound view that pairs a text label with an image, inflated from view_badged_button into
 * this LinearLayout. The init block reads the android textSize, textStyle, textColor, src and tint
 * attributes from XML. Except for the text size, each is applied only when it is set. The setters
 * then let code change the text, image, visibility, text colour and tint afterwards. The XML tint
 * filters the drawable itself, while setTint puts a filter on the ImageView.
 */
package com.ralvorio.cashout.lsfee

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.ralvorio.cashout.R
import com.ralvorio.core.design.util.extensions.attemptLocalization

class BadgedButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView: TextView
    private val imageView: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_badged_button, this, true)
        textView = view.findViewById(R.id.text)
        imageView = view.findViewById(R.id.image)

        // Reads the styleable attributes with no default style. recycle() at the end returns the
        // TypedArray and must come after every read.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BadgedButtonView,
            0, 0
        ).apply {
            val textSize = getDimensionPixelSize(R.styleable.BadgedButtonView_android_textSize, 0)
            // -1 marks an unset attribute in the checks below, a sentinel that no valid resource
            // id or style flag uses.
            val textStyle = getInt(R.styleable.BadgedButtonView_android_textStyle, -1)
            val textColor =
                getResourceId(R.styleable.BadgedButtonView_android_textColor, -1)
            val imageRes = getResourceId(R.styleable.BadgedButtonView_android_src, -1)
            val tint = getResourceId(R.styleable.BadgedButtonView_android_tint, -1)
            val drawable = if (imageRes != -1) AppCompatResources.getDrawable(context, imageRes) else null

            // Uses pixel units because getDimensionPixelSize has already converted the dimension,
            // so a scaled size such as 14sp at density 2 arrives as 28 px and is applied
            // unchanged.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            if (textColor != -1) {
                textView.setTextColor(context.getColor(textColor))
            }
            if (textStyle != -1) {
                // Keeps the current typeface and applies only the style flags, for example 1 for
                // bold.
                textView.setTypeface(textView.typeface, textStyle)
            }
            if (imageRes != -1) {
                imageView.setImageDrawable(drawable)
            }
            if (tint != -1) {
                val color = imageView.context.getColor(tint)
                // SRC_ATOP keeps the drawable's alpha and paints the tint colour over it, so the
                // shape stays and only its colour changes.
                imageView.drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            }
            recycle()
        }
    }

    fun setImage(@DrawableRes imageResId: Int) {
        imageView.setImageResource(imageResId)
    }

    fun setIsImageVisible(isImageVisible: Boolean) {
        imageView.visibility = if (isImageVisible) View.VISIBLE else View.GONE
    }

    /** Whether the badge image shows; the same switch as setIsImageVisible. */
    var isImageVisible: Boolean
        get() = imageView.visibility == View.VISIBLE
        set(value) = setIsImageVisible(value)

    fun setText(text: String) {
        textView.text = text.attemptLocalization
    }

    fun setTextColor(@ColorInt mainButtonTextColor: Int) {
        textView.setTextColor(mainButtonTextColor)
    }

    fun setTint(@ColorInt tint: Int) {
        // The filter sits on the ImageView, so it also applies to images set later through
        // setImage. The XML tint, by contrast, filtered only the drawable present at inflation.
        imageView.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tint, BlendModeCompat.SRC_ATOP))
    }
}
