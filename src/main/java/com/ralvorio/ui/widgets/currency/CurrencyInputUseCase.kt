/*
 * Turns a RalvorioTextInputLayout into a money field by attaching a CurrencyInputTextWatcher
 * capped at six dollar digits and a focus listener, and converts between the shown text and cents.
 * The watcher's hasValue flag is shared state: the focus listener and setCents set it, and a field
 * without a value is emptied when it loses focus.
 */
package com.ralvorio.ui.widgets.currency

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType

class CurrencyInputUseCase(
   textInputLayout: RalvorioTextInputLayout,
   private val logger: LoggerManager
) {
   @JvmField
   val editText = textInputLayout.editText ?: throw IllegalStateException("CurrencyInputUseCase requires a RalvorioTextInputLayout with an EditText")
   @JvmField
   val watcher = CurrencyInputTextWatcher(editText).apply { maxDigits = 6 }

   init {
      textInputLayout.addTextWatcher(watcher)
      textInputLayout.setOnFocusChangeListener { _, hasFocus ->
         if (hasFocus) {
            if (!editText.text.isNullOrEmpty()) {
               editText.setSelection(editText.text.length)
            } else {
               // An empty field shows "0" on focus, but hasValue stays false, so this placeholder
               // is cleared again if focus leaves without a real entry.
               editText.setText("0")
               watcher.hasValue = false
            }
         } else if (!watcher.hasValue) {
            editText.setText(null)
         }
      }
   }

   fun getCents(): Long {
      val input = editText.text
      val stringInput = input?.toString()
      var amountEntered: Long = -1
      if (stringInput.isNullOrBlank()) return amountEntered
      var cents: Long

      val hasDecimal = stringInput.contains('.')
      if (hasDecimal) {
         val split = stringInput.split('.')
         val centsString = split[1]
         val centsLength = centsString.length

         // All digits, including those after the period, are joined below, so this multiplier
         // scales them to cents: "1,234.5" gives 12345 × 10 = 123450, "12" or "12." gives 12 × 100
         // = 1200, and "12.34" gives 1234.
         cents = when (centsLength) {
            0 -> 100
            1 -> 10
            else -> 1
         }
      } else {
         cents = 100L
      }

      val noDecimalString = stringInput.replace("[^0-9]".toRegex(), "")
      amountEntered = noDecimalString.toLongOrNull() ?: -1
      amountEntered *= cents

      return amountEntered
   }

   fun setCents(cents: Cents) {
      val formatted = cents.formatMoney(forceShowCents = watcher.allowDecimals, forceHideCents = !watcher.allowDecimals)
         .replace("$", "")

      this.editText.setText(formatted)
      // Marks the field as holding a value, so losing focus does not clear it.
      watcher.hasValue = true
   }

   fun setMaxDigits(maxDigits: Int) {
      // Limits above 16 are only logged locally, and the previous limit stays in place.
      if (maxDigits > 16) {
         logger.logInfo("Can't set a higher max than can fit in a long", listOf(LoggerType.LOCAL))
         return
      }
      watcher.maxDigits = maxDigits
   }

   interface Factory {
      fun create(textInputLayout: RalvorioTextInputLayout): CurrencyInputUseCase
   }
}
