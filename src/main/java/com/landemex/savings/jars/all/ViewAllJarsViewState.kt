/*
 * Parcelable so the screen state can be stored in a SavedStateHandle. The defaults describe an
 * idle screen with zero savings and no jars.
 */
package com.landemex.savings.jars.all

import android.os.Parcelable

import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ViewAllJarsViewState(val totalSavings: Cents = Cents(0),
                                val tipJars: List<TipJar> = emptyList(),
                                val isLoading: Boolean = false) : Parcelable
