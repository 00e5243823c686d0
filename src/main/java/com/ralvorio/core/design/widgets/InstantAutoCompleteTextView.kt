/*
 * A dropdown picker: keyboard input is disabled, and a tap shows the full list with no filtering.
 * Choosing an item records its index in the adapter and shows its text. Closing the list clears
 * focus.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.ralvorio.core.design.supporting.adapters.InstantAutoCompleteAdapter
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.core.design.util.extensions.hasText
import com.google.android.material.R

internal class InstantAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(
    context,
    attrs,
    defStyleAttr
), AdapterView.OnItemClickListener, AutoCompleteTextView.OnDismissListener {

    init {
        dropDownVerticalOffset = context.dpToPx(2).toInt()
        onItemClickListener = this
        setOnDismissListener(this)
        // TYPE_NULL blocks keyboard text entry, so the text changes only through item selection.
        inputType = InputType.TYPE_NULL
        setPadding(
            /* left = */ context.dpToPx(16).toInt(),
            /* top = */ 0,
            /* right = */ context.dpToPx(40).toInt(),
            /* bottom = */ 0
        )
    }

    /**
     * Forcing filter to false means setting the text never starts filtering, so the full list
     * stays available.
     */
    override fun setText(
        text: CharSequence?,
        filter: Boolean
    ) = super.setText(text, /* filter = */ false)

    /**
     * Both branches run only for their side effects. super.onTouchEvent always handles the event
     * afterwards and supplies the result.
     */
    override fun onTouchEvent(event: MotionEvent?) = when (event?.action) {
        MotionEvent.ACTION_UP -> performClick()
        MotionEvent.ACTION_DOWN -> hideKeyBoard()
        else -> Unit
    }.run { super.onTouchEvent(event) }

    override fun performClick(): Boolean {
        super.performClick()
        showDropDown()
        return true
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        (parent?.adapter as? InstantAutoCompleteAdapter)
            ?.selectedIndex = position
        // Goes through the setText override, so the chosen text does not filter the list.
        setText(/* text = */ convertSelectionToString(parent?.adapter?.getItem(/* position = */ position)))
    }

    override fun onDismiss() {
        clearFocus()
    }

    override fun dismissDropDown() {
        // Dismisses only when text.hasText() holds; otherwise the list stays open.
        takeIf { text.hasText() }
            ?.run { super.dismissDropDown() }
    }

    /**
     * Always true, so the list can show with no text, whatever the threshold.
     */
    override fun enoughToFilter() = true
}
