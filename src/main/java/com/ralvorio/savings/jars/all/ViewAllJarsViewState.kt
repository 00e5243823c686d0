/*
 * Screen state kept in SavedStateHandle, hence Parcelable; by default the total is zero, there are
 * no jars and nothing is loading.
 */
package com.ralvorio.savings.jars.all

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.TipJar
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ViewAllJarsViewState(
    val totalSavings: Cents = Cents(0),
    val tipJars: List<TipJar> = emptyList(),
    val isLoading: Boolean = false
) : Parcelable
