/*
 * Parcelable wrapper, so a list of linked bank connections can be written to a Parcel as one
 * value.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SavedBankDetails(
    val items: List<CompareBankConnectionUseCase.BankConnection.Linked>,
) : Parcelable
