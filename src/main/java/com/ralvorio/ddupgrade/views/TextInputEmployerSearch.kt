/*
 * Wraps an inflated search layout so callers read and write its EditText through text. A clear
 * icon shows only while the input holds non-blank text, and tapping it empties the field. The icon
 * state is driven entirely by the text watcher, so changes made through text update it too.
 */
package com.ralvorio.ddupgrade.views

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.ddupgrade.R

class TextInputEmployerSearch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val widgetContainer: ConstraintLayout
    private val clearIcon: ImageView

    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
        }

    internal var editText: EditText

    init {
        inflate(context, R.layout.widget_employer_search, this)
        // These ids must exist in widget_employer_search, which is inflated into this frame just
        // above.
        editText = findViewById(R.id.input_field)
        widgetContainer = findViewById(R.id.widget_container)
        clearIcon = findViewById(R.id.clear_icon)

        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Text made only of spaces also counts as blank and hides the icon.
                if (s.isNullOrBlank()) {
                    clearIcon.visibility = View.GONE
                } else {
                    clearIcon.visibility = View.VISIBLE
                }
            }
        })

        clearIcon.setOnClickListener {
            // Setting empty text fires the watcher, which then hides the icon.
            editText.setText("")
        }
    }

    fun setEditTextFocusable(isFocusable: Boolean) {
        this.editText.isFocusable = isFocusable
    }
}
