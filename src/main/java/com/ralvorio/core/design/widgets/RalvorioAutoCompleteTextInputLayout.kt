/*
 * Wraps an auto-complete text view, inflated from its binding, in a Material filled text input
 * layout. The init block reads an optional hint and an end-icon flag from the attrs03 styleable.
 * It then sets focus-dependent hint and stroke colours, the fill, the dropdown end icon, and
 * alert-coloured error text and icon. Callers reach the inner view through setAdapter,
 * setOnItemClickListener and the text property. setError waits for the next layout pass to fix the
 * error view's height, and the window attach and detach callbacks start and cancel an optional
 * hint animator.
 */
package com.ralvorio.core.design.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.ListAdapter
import android.widget.TextView
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.ViewRalvorioAutoCompleteTextInputLayoutBinding
import com.google.android.material.textfield.TextInputLayout

class RalvorioAutoCompleteTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ralvorioAutoCompleteTextInputLayoutStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * This is public and never assigned here. Once a caller sets it, it is started on attach
     * unless already running, and cancelled on detach.
     */
    var hintAnimator: ObjectAnimator? = null
    internal val binding : ViewRalvorioAutoCompleteTextInputLayoutBinding =
        ViewRalvorioAutoCompleteTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reads the inner view's current text on each access. The result is null only when that view's
     * text is null.
     */
    val text: String?
        get() {
           return binding.autoCompleteTextView.text?.toString()
        }

    init {
        var isAutoCompleteTextViewEndIconEnabled = true

        // Without attrs, no hint is set and the dropdown end icon stays enabled. The TypedArray is
        // recycled after reading.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.attrs03, 0, 0)
            setHint(a.getText(R.styleable.attrs03_app_hint))
            isAutoCompleteTextViewEndIconEnabled = a.getBoolean(R.styleable.attrs03_app_end_icon_enabled, true)
            a.recycle()
        }
        setHintTextAppearance(R.style.HintTextAppearance)

        // ColorStateList uses the first matching state, so the focused entry must come before the
        // empty catch-all entry.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        )

        val colors = intArrayOf(
            getContext().getColor(R.color.hint_text_color_focused),
            getContext().getColor(R.color.hint_text_color)
        )

        val colorStateList = ColorStateList(states, colors)
        defaultHintTextColor = colorStateList

        // The unfocused stroke uses fill_color, the same colour set as the box background below,
        // so the outline blends in unless the field is focused.
        val colorStateList2 = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf()
            ), intArrayOf(
                getContext().getColor(R.color.stroke_color_text_input_focused),
                getContext().getColor(R.color.fill_color)
            )
        )
        this.setBoxStrokeColorStateList(colorStateList2)
        this.boxBackgroundMode = BOX_BACKGROUND_FILLED
        this.setBoxBackgroundColor(context.getColor(R.color.fill_color))
        // When the attribute is false, endIconMode is left as the style and defaults set it.
        if (isAutoCompleteTextViewEndIconEnabled) this.endIconMode = END_ICON_DROPDOWN_MENU
        this.setEndIconTintList(ColorStateList.valueOf(context.getColor(R.color.end_icon_tint)))
        this.setErrorTextColor(ColorStateList.valueOf(context.getColor(R.color.alert_color)))
        this.setErrorIconTintList(ColorStateList.valueOf(context.getColor(R.color.alert_color)))
    }

    /**
     * The two bounds mirror AutoCompleteTextView.setAdapter, which needs an adapter that is both a
     * ListAdapter and Filterable.
     */
    fun <T> setAdapter(adapter: T) where T : ListAdapter?, T : Filterable? {
        binding.autoCompleteTextView.setAdapter(adapter)
    }

    /**
     * super runs first because it creates or updates the error view that is looked up next. If no
     * such view exists, the method returns early.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)

        // Once laid out, give the error view a fixed height
        val errorMessageView = this.findViewById<TextView>(R.id.textinput_error) ?: return
        errorMessageView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // The height is the sum of the two dimension resources in pixels. The listener
                // removes itself, so it runs once for each setError call.
                override fun onGlobalLayout() {
                    errorMessageView.height =
                        ((context.resources.getDimensionPixelSize(R.dimen.defaultErrorHeight)
                                + context.resources.getDimensionPixelSize(R.dimen.assistive_message_height)))
                    errorMessageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        binding.autoCompleteTextView.onItemClickListener = onItemClickListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hintAnimator?.takeIf { !it.isStarted }?.start()
    }

    /**
     * Cancels the animator before calling super, so it stops before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        hintAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
