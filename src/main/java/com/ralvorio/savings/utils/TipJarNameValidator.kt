package com.ralvorio.savings.utils

import java.io.Serializable

object TipJarNameValidator {

  val MAX_LENGTH = 50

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
