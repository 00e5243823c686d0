/*
 * Holds the screen's immutable, parcelable state; handlers derive each new state with copy rather
 * than mutating fields.
 */
package com.ralvorio.savings.jars.add

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.TipJar
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddTipJarViewState(
    val isEditMode: Boolean = false,
    val isLoading: Boolean = false,
    val transferEnabled: Boolean = false,
    val jarName: String = "",
    val jarBalance: Cents = Cents(0),
    val jarGoal: Cents = Cents(0),
    val quickTip1: Cents = Cents(1000),
    val quickTip2: Cents = Cents(2000),
    val quickTip3: Cents = Cents(3000),
    val tipJars: List<TipJar> = emptyList(),
    val nameError: AddTipJarNameError = AddTipJarNameError.NONE,
    val goalError: AddTipGoalError = AddTipGoalError.None,
    val isDeletable: Boolean = false
) : Parcelable
