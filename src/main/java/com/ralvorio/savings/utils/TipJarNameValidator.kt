package com.ralvorio.savings.utils

import java.io.Serializable

object TipJarNameValidator {

  val MAX_LENGTH = 50

  /** An empty name is Empty, one longer than MAX_LENGTH is TooLong (as the landemex validator). */
  fun validate(name: String): ValidationResult = when {
    name.isEmpty() -> ValidationResult.Invalid.Empty
    name.length > MAX_LENGTH -> ValidationResult.Invalid.TooLong
    else -> ValidationResult.Valid
  }

  /**
   * Results are Serializable; an invalid name is either Empty or TooLong.
   */
  sealed class ValidationResult : Serializable {
    object Valid : ValidationResult()
    sealed class Invalid : ValidationResult() {
      object Empty : Invalid()
      object TooLong : Invalid()
    }
  }
}
