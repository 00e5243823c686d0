/*
 * Holds the screen state for adding or editing a tip jar and lets Android save and restore it
 * through a Parcel. The Parcel constructor reads values in exactly the order writeToParcel writes
 * them, so a field added, removed or reordered in one must be changed in the other the same way.
 */
package com.landemex.savings.jars.add

import android.os.Parcel
import android.os.Parcelable
import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents

/**
 * Every field has a default, so AddTipJarViewState() is a usable empty state with quick tips of
 * 200, 500 and 1000 cents.
 */
data class AddTipJarViewState(
        val isEditMode  : Boolean = false,
        val isLoading   : Boolean = false,
        val transferEnabled: Boolean = false,
        val jarName     : String = "",
        val jarBalance  : Cents = Cents(0),
        val jarGoal     : Cents = Cents(0),
        val quickTip1   : Cents = Cents(200),
        val quickTip2   : Cents = Cents(500),
        val quickTip3   : Cents = Cents(1000),
        val tipJars     : List<TipJar> = emptyList(),
        val invalidName : Boolean = false,
        val goalError   : AddTipGoalError = AddTipGoalError.None) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AddTipJarViewState> = object : Parcelable.Creator<AddTipJarViewState> {

            override fun createFromParcel(source: Parcel) = AddTipJarViewState(source)

            override fun newArray(size: Int) = arrayOfNulls<AddTipJarViewState>(size)

        }
    }

    constructor(source: Parcel) : this(
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString()!!,
            source.readSerializable() as Cents,
            source.readSerializable() as Cents,
            source.readSerializable() as Cents,
            source.readSerializable() as Cents,
            source.readSerializable() as Cents,
            List(source.readInt()) { TipJar.CREATOR.createFromParcel(source) },
            source.readInt() != 0,
            source.readParcelable<AddTipGoalError>(AddTipJarViewState::class.java.classLoader)!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (isEditMode) 1 else 0))
        writeInt((if (isLoading) 1 else 0))
        writeInt((if (transferEnabled) 1 else 0))
        writeString(jarName)
        writeSerializable(jarBalance)
        writeSerializable(jarGoal)
        writeSerializable(quickTip1)
        writeSerializable(quickTip2)
        writeSerializable(quickTip3)
        // Writing the size first lets the reader know how many jars follow; an empty list writes 0
        // and no jars.
        writeInt(tipJars.size)
        for (tipJar in tipJars) {
            tipJar.writeToParcel(this, 0)
        }
        writeInt((if (invalidName) 1 else 0))
        writeParcelable(goalError, flags)
    }

}
