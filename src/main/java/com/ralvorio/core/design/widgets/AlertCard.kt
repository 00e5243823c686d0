/*
 * Builds a padded card from XML attributes: an optional title, body text, icon, background colour
 * and background alpha, each read once at construction. The title and content views are hidden
 * when their attribute text fails hasText. setTitle or setContent can later show them again with
 * new text.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.core.design.R
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.util.extensions.hasText

/**
 * A custom view that displays an informative card with a title, content, and an optional icon.
 *
 * @param context The context in which the view is created.
 * @param attrs   The attributes of the XML tag that is inflating the view.
 */
class AlertCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val contentView: TextView

    init {

        // Any width and height from attrs are overwritten, so the card always fills its parent's
        // width and wraps its content.
        this.layoutParams = (if (attrs != null) ConstraintLayout.LayoutParams(context, attrs)
                else ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Uses 16 dp on the left and right and 24 dp on the top and bottom.
        setPadding(
            dpToPx(context, 16).toInt(),
            dpToPx(context, 24).toInt(),
            dpToPx(context, 16).toInt(),
            dpToPx(context, 24).toInt()
        )
        inflate(context, 2131558531, this)

        titleView = findViewById(R.id.widget_alert_title)
        contentView = findViewById(R.id.widget_alert_content)
        val iconView = findViewById<ImageView>(R.id.widget_alert_icon)

        // Read the attributes from the XML layout
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.attrs01, defStyleAttr, 0)
        val defaultColor = context.getColor(2131099975)
        val backgroundColor = a.getColor(3, defaultColor)

        // The alpha comes from a fraction attribute with base 255: a value of 50% gives 127.5,
        // which becomes 127 when applied below. Without the attribute it stays 255, fully opaque.
        val transparency = a.getFraction(4, 255, 255, 255.0f)
        // Set the attributes to the views
        val title = a.getString(2) ?: ""
        val content = a.getString(1) ?: ""
        val icon = a.getDrawable(0)

        setBackgroundColor(backgroundColor)
        // Must follow setBackgroundColor, which supplies the drawable whose alpha changes here.
        background.alpha = transparency.toInt()

        if (title.hasText()) {
            titleView.text = title
        } else {
            titleView.visibility = GONE
        }

        if (content.hasText()) {
            contentView.text = content
        } else {
            contentView.visibility = GONE
        }

        if (icon != null) {
            iconView.setImageDrawable(icon)
        }

        a.recycle()
    }

    /**
     * Null or empty text is ignored, so this method cannot hide a title that is already shown.
     */
    fun setTitle(title: String?) {
        if (title != null && title.length > 0) {
            titleView.visibility = VISIBLE
            titleView.text = title
        }
    }

    fun setContent(content: String?) {
        if (content != null && content.length > 0) {
            contentView.visibility = VISIBLE
            contentView.text = content
        }
    }
}
