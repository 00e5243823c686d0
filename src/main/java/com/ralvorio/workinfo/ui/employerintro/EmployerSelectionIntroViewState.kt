/*
 * Text and optional step progress rendered by the intro screen; progress may be null.
 */
package com.ralvorio.workinfo.ui.employerintro

import com.ralvorio.data.onboarding.onboardingprogress.Progress

data class EmployerSelectionIntroViewState(
  val titleText: String,
  val placeholderText: String,
  val messageText: String,
  val progress: Progress?
)
