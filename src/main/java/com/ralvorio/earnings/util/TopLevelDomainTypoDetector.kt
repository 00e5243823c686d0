/*
 * Judges whether an input string is one edit away from a correct string: one extra or missing
 * character, one substituted character, or one swap of neighbouring characters. Equal strings
 * never count as a typo. isLikelyTypo runs these checks in that order, using the two-pointer walk
 * in isSingleCharInsertion for the insertion and deletion cases.
 */
package com.ralvorio.earnings.util

object TopLevelDomainTypoDetector {
  fun isSingleCharInsertion(
    shorter: String,
    longer: String
  ): Boolean {
    // Precondition: longer must be exactly one character longer, else no single insertion can
    // explain the difference.
    if (longer.length != shorter.length + 1) return false

    var i = 0 // shorter
    var j = 0 // longer
    var mismatchFound = false

    while (i < shorter.length && j < longer.length) {
      if (shorter[i] != longer[j]) {
        if (mismatchFound) return false // 2+ differences
        mismatchFound = true
        j++ // skip the extra char in `longer`
      } else {
        i++
        j++
      }
    }

    // The loop ends after at most one skip, and an extra last character is never visited. For
    // example, "co" vs "com" stops at i = 2 and returns true.
    return true
  }

  fun isLikelyTypo(input: String, correct: String): Boolean {
    if (input == correct) return false

    // Check single-character insertion or deletion
    if (
      (input.length == correct.length + 1 && isSingleCharInsertion(correct, input)) ||
      (input.length + 1 == correct.length && isSingleCharInsertion(input, correct))
    ) {
      return true
    }

    // Check single-character substitution
    if (input.length == correct.length) {
      // For example, "cpm" vs "com" differs only at index 1, giving a count of 1.
      val diffCount = input.indices.count { input[it] != correct[it] }
      if (diffCount == 1) return true
    }

    // Check adjacent letter swap (e.g., "cmo" vs "com")
    if (input.length == correct.length) {
      // The range is empty for inputs shorter than two characters, so no swap is tried. "cmo"
      // swapped at i = 1 gives "com".
      for (i in 0..<input.length - 1) {
        val swapped = StringBuilder(input).apply {
          val temp = this[i]
          this[i] = this[i + 1]
          this[i + 1] = temp
        }
        if (swapped.toString() == correct) return true
      }
    }

    return false
  }
}
