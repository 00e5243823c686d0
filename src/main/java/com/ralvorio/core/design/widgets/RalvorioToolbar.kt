package com.ralvorio.core.design.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.ralvorio.core.design.R

/**
 * Toolbar that shows its own title and subtitle views from R.layout.ralvorio_toolbar instead of
 * Toolbar's built-in ones.
 */
class RalvorioToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so its layout params are set by hand below before it is added.
     */
    val container = View.inflate(context, R.layout.ralvorio_toolbar, null)
    private val titleView: TextView
    private val subtitleView: TextView

    private var background: Drawable? = null

    init {
        container.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        titleView = container.findViewById(R.id.toolbar_title) as TextView
        subtitleView = container.findViewById(R.id.toolbar_subtitle) as TextView

        // set the height of the toolbar to the standard action bar height
        val actionBarHeight = TypedValue()
        getContext().theme
            .resolveAttribute(android.R.attr.actionBarSize, actionBarHeight, true)
        minimumHeight = TypedValue.complexToDimensionPixelSize(actionBarHeight.data, resources.displayMetrics)

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, R.styleable.RalvorioToolbar, 0, 0)
            val title = styledAttributes.getString(R.styleable.RalvorioToolbar_title)
            val subTitle = styledAttributes.getString(R.styleable.RalvorioToolbar_subtitle)
            // When no textColor is given, both texts use background_primary.
            val textColor = styledAttributes.getColor(
                    R.styleable.RalvorioToolbar_textColor,
                    context.getColor(R.color.background_primary)
            )

            // The title is written straight to the view, bypassing setTitle, so its visibility is
            // left unchanged. The subtitle goes through setSubtitle and is hidden when null or
            // empty.
            titleView.text = title ?: ""
            this.subtitle = subTitle
            setTextColor(textColor)
            if (getBackground() == null) {
                setBackgroundColor(context.getColor(android.R.color.white))
            }
            styledAttributes.recycle()
        }

        addView(container)
    }

    private fun setTextColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
        subtitleView.setTextColor(color)
    }

    /**
     * Records the last drawable passed in.
     */
    override fun setBackground(background: Drawable?) {
        this.background = background
        super.setBackground(background)
    }

    /**
     * super is not called, so Toolbar's own subtitle view is never shown. Null or empty hides this
     * one and clears it.
     */
    override fun setSubtitle(subtitle: CharSequence?) {
        val textView = subtitleView
        if (subtitle.isNullOrEmpty()) {
            textView.visibility = View.GONE
            textView.text = ""
        } else {
            textView.visibility = View.VISIBLE
            textView.text = subtitle
        }
    }

    /**
     * super is not called, so Toolbar's own title is never shown. Null or empty hides and clears
     * this view.
     */
    override fun setTitle(title: CharSequence?) {
        val textView = titleView
        if (title.isNullOrEmpty()) {
            textView.visibility = View.GONE
            textView.text = ""
        } else {
            textView.text = title
            textView.visibility = View.VISIBLE
        }
    }

    /** applies end margins so that the toolbar title does not extend to the end of the
     * toolbar when the toolbar is aligned in the center.
     */
    fun applyTitleMargins() {
        // This replaces any earlier layout params on the title, leaving only a space_44 end
        // margin.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0,0, resources.getDimensionPixelSize(R.dimen.space_44), 0)
        titleView.layoutParams = layoutParams
    }

    /** removes the end margin set by applyTitleMargins, so the title may run to the end of the toolbar. */
    fun clearCenterMargin() {
        titleView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /** centers this whole container in its containing Toolbar by applying layout params
     * with center gravity.
     */
    fun centerContainer() {
        val layoutParams = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }
        container.layoutParams = layoutParams
    }
}
