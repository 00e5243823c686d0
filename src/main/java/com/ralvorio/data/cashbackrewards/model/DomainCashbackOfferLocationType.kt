/*
 * Enumerates offer location kinds, made Parcelable by @Parcelize so values can travel in Android
 * Bundles.
 */
package com.ralvorio.data.cashbackrewards.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DomainCashbackOfferLocationType: Parcelable {
  GROCERY,
  GAS_STATION,
  RESTAURANT,
  CONVENIENCE_STORE,
  ONLINE,
  IN_STORE,
  UNKNOWN,
}
