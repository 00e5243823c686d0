/*
 * TextWatcher that rewrites the field after each insertion, putting a dash after the third and
 * fifth characters of the filtered input. Changes that shrink the text are not reformatted.
 */
package com.ralvorio.ui.widgets.ssn

import android.text.Editable
import android.text.TextWatcher

internal class SsnTextWatcher : TextWatcher {
   private var isFormatting = false
   private var wasDeleting = false

   override fun beforeTextChanged(characters: CharSequence?, start: Int, before: Int, count: Int) {
      // A change that removes more characters than it adds counts as deleting, which makes
      // afterTextChanged skip formatting.
      wasDeleting = before > count
   }

   override fun onTextChanged(characters: CharSequence?, start: Int, before: Int, count: Int) {
      // Not tracking this
   }

   override fun afterTextChanged(editable: Editable?) {
      if (isFormatting || wasDeleting) return
      // Guards against re-entry, since the clear and append below fire this watcher again.
      isFormatting = true
      val string = editable.toString()
      val formatted = StringBuilder()
      // Filters the input with the regex and then adds a dash at select intervals.
      val input = string.replace(digitsRegex, "")

      val length = input.length
      var indexWithAddedDash = 0
      for (index in 0 until length) {
         val char = input[index]
         formatted.append(char)
         // For example, nine characters abcdefghi become abc-de-fghi.
         if (indexWithAddedDash == 2 || indexWithAddedDash == 4) formatted.append("-")
         ++indexWithAddedDash
      }

      editable?.apply {
         clear()
         append(formatted)
      }
      isFormatting = false
   }

   companion object {
      private val digitsRegex = Regex("")
   }
}
