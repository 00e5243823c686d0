/*
 * Serializable result of a tip jar goal check: valid, above the maximum, or below the minimum.
 */
package com.ralvorio.savings.utils

import java.io.Serializable

object TipJarGoalValidator {

  sealed class ValidationResult : Serializable {
    object Valid : ValidationResult()
    sealed class Invalid : ValidationResult() {
      object GreaterThanMax : Invalid()
      object LessThanMin : Invalid()
    }
  }
}
