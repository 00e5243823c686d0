/*
 * A search input built from a view binding that holds a text input layout, a clear icon and a
 * separator. A TextWatcher shows the icon only while the field has text. Tapping the icon sets
 * empty text, which runs the watcher again and hides the icon. Click listeners given to this view
 * are attached to the separator instead of the frame.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralvorio.core.design.databinding.WidgetEmployerSearchInputFieldBinding

class TextInputEmployerSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the bound views become children of the frame.
     */
    internal val binding =
        WidgetEmployerSearchInputFieldBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Empty or null text hides the icon with GONE, so it takes no space in the layout.
                binding.icon.visibility = when (s.isNullOrEmpty()) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        })

        // The icon is only shown while there is text; tapping it clears the field
        binding.icon.setOnClickListener { setText("") }
    }

    val inputLayout: RalvorioTextInputLayout
        get() = binding.inputLayout

    fun getText(): String {
        return binding.inputLayout.editText?.text.toString()
    }

    fun setText(value: String) {
        binding.inputLayout.editText?.setText(value)
    }

    /**
     * The listener goes to the separator, which is made visible here. This happens even when the
     * listener is null, and the frame itself never gets a click listener.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        binding.separator.visibility = VISIBLE
        binding.separator.setOnClickListener(clickListener)
    }
}
