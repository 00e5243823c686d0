/*
 * Parcelable set of five boolean flags, each false unless set; @Parcelize generates the Parcel
 * code.
 */
package com.landemex.features.splash

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingNavigationParams(
  val networkSessionTimeout: Boolean = false,
  val backgroundSessionTimeout: Boolean = false,
  val signUpRestricted: Boolean = false,
  val deviceAccessDenied: Boolean = false,
  val isExplicitLogout: Boolean = false,
) : Parcelable
