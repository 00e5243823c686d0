/*
 * Immutable, parcelable state for cashout details: the amount, whether the legal box is checked or
 * its error shown, and a loading flag.
 */
package com.landemex.savings.cashout

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class CashoutDetailsState(
        val amount: Cents,
        val isLegalChecked: Boolean = false,
        val isLegalErrorVisible: Boolean = false,
        val isLoading: Boolean = false
) : Parcelable
