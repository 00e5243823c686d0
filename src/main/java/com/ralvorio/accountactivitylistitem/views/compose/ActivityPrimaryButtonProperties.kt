/*
 * Bundles a button label with an optional click callback, made Parcelable through Parcelize.
 */
package com.ralvorio.accountactivitylistitem.views.compose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityPrimaryButtonProperties(
  val text: String,
  val onClick: (() -> Unit)?,
) : Parcelable
