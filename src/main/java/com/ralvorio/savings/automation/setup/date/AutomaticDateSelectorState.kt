/*
 * Parcelable state for the date selector: the offered first-transfer dates and the index of the
 * selected one.
 */
package com.ralvorio.savings.automation.setup.date

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutomaticDateSelectorState(
    val dateOptions: List<LocalDate> = listOf(),
    val firstTransferSkips: Int = 0
) : Parcelable
