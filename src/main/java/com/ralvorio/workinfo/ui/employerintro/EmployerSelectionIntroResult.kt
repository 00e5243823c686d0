/*
 * Parcelable outcomes of the intro screen, declared as parcelized singleton objects so they can
 * travel in fragment-result bundles.
 */
package com.ralvorio.workinfo.ui.employerintro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EmployerSelectionIntroResult : Parcelable {
  @Parcelize
  object OnExit : EmployerSelectionIntroResult()

  @Parcelize
  object OnNextClicked : EmployerSelectionIntroResult()
}
