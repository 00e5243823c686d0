/*
 * Models a closed set of parcelable singleton enrollment choices that can travel in an Android
 * Bundle.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class AutoPayEnrollment : Parcelable {
  @Parcelize
  object Automatic : AutoPayEnrollment()

  @Parcelize
  object Manual : AutoPayEnrollment()
}
