/*
 * Parcelable list state: the items, empty by default, and the primary button's View visibility,
 * GONE by default.
 */
package com.ralvorio.earnings.info.workemail

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkEmailViewState(
  val items: List<WorkEmailItem> = emptyList(),
  val primaryButtonVisibility: Int = View.GONE,
) : Parcelable
