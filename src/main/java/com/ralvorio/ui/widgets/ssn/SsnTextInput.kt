/*
 * Compound view that inflates an SSN input layout, formats typing through SsnTextWatcher and,
 * after every text change, reports through onSsnValid whether the text is a valid US social
 * security number. The callback is dropped when the view detaches, so owners must set it again
 * after the view is reattached.
 */
package com.ralvorio.ui.widgets.ssn

import com.ralvorio.ui.R
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isValidUSSocialSecurityNumber
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout

class SsnTextInput @JvmOverloads constructor(
   context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
   internal val inputLayout: RalvorioTextInputLayout

   init {
      View.inflate(context, R.layout.layout_ssn_text_input, this)
      inputLayout = findViewById(R.id.textInputVendorSsn)
      inputLayout.addTextWatcher(SsnTextWatcher())
      inputLayout.editText?.addTextChangedListener(object : SimpleTextWatcher() {
         override fun afterTextChanged(editable: Editable?) {
            // A null editable reports false.
            onSsnValid?.invoke(editable?.toString()?.isValidUSSocialSecurityNumber() ?: false)
         }
      })
   }

   /**
    * The listener reads this property at each change rather than capturing it, so the callback can
    * be set or replaced after construction.
    */
   var onSsnValid: ((Boolean) -> Unit)? = null

   val text get() = inputLayout.editText?.text.toString()

   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()

      // Release the validity callback once the view leaves the window
      onSsnValid = null
   }

   fun setText(value: String) {
      inputLayout.editText?.setText(value)
   }

   fun setBoxBackgroundColor(color: Int) {
      inputLayout.setBoxBackgroundColor(color)
   }
}
