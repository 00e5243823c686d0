/*
 * Models the change bank screen's states: a home page and a balance page with a Cents amount, a
 * bank-unavailable page with a name, and a success page.
 */
package com.landemex.savings.changebank

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.android.parcel.Parcelize

/**
 * Sealed so a when over states covers every page, and Parcelable so a state can be saved in a
 * Bundle.
 */
sealed class ChangeBankViewState : Parcelable {
  @Parcelize
  data class HomePage(val amount: Cents) : ChangeBankViewState()

  @Parcelize
  data class BalancePage(
    val amount: Cents,
    val accountName: String,
    val accountType: String,
    val accountNumber: String,
  ) : ChangeBankViewState()

  @Parcelize
  data class BankUnavailablePage(
    val firstName: String,
    val lastName: String,
  ) : ChangeBankViewState()

  @Parcelize
  data class SuccessPage(
    val isElectronic: Boolean,
  ) : ChangeBankViewState()
}
