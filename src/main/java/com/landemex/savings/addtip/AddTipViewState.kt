/*
 * Holds the add-tip screen's state, parcelable so the view model can keep it in its
 * SavedStateHandle.
 */
package com.landemex.savings.addtip

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddTipViewState(
  val tipAmount: Cents = Cents(0),
  val characterCount: Int = 0,
  val characterMaxErrorShown: Boolean = false,
  val isPublic: Boolean = true
) : Parcelable
