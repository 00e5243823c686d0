/*
 * Parcelable card token and last-four string, with isActivated defaulting to null.
 */
package com.ralvorio.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalvoRioCardDetails(
  val cardToken: String,
  val cardLastFour: String,
  val isActivated: Boolean? = null
) : Parcelable
