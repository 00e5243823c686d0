/*
 * Reads two login-validation settings from dynamic configuration, each with a built-in default
 * value.
 */
package com.ralvorio.authentication.login.password

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Configuration variables used to control behavior of validations performed by Login Flows
 */
object LoginValidationConfigVars {
  /**
   * When the configuration supplies no value, this defaults to false.
   */
  val enableAutoTrimTrailingSpacesEmail: Boolean by
      Configurable(
          false,
          "login_auto_trim_trailing_spaces",
          ConfigurationSourceType.DynamicContent
      )

  /**
   * The default text contains a {contact} placeholder, which the code that displays it must fill
   * in.
   */
  val messageForReturningCM: String by
      Configurable(
          "We will send a code to {contact} to start the process of resetting your password.",
          "snwb-e14-message_for_returning_cm",
          ConfigurationSourceType.DynamicContent
      )
}
