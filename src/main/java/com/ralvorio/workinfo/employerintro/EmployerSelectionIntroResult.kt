/*
 * Defines the parcelable results this intro screen sends through fragment-result bundles.
 */
package com.ralvorio.workinfo.employerintro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EmployerSelectionIntroResult : Parcelable {

    @Parcelize
    object OnNextClicked : EmployerSelectionIntroResult()
}
