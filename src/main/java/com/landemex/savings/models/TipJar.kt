package com.landemex.savings.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.ralvorio.core.models.Cents

/**
 * A savings tip jar as the legacy savings screens show it (mapped from the server's TipJarMobile
 * by SavingsMapper). Parcelled by hand, as the view states that hold jars read them back with
 * TipJar.CREATOR.
 */
data class TipJar(
    val tipJarId: Long,
    val tipJarType: TipJarType,
    val name: String,
    val goalAmount: Cents,
    val balanceAmount: Cents,
    val standardTipJarSettings: StandardTipJarSettings,
    val autoSaveSchedule: AutoSaveSchedule? = null
) : Parcelable {

    /**
     * Ratio of balance to goal, e.g. 2500 balance over 10000 goal gives 0.25.
     */
    val tipJarProgress: Float
        get() {
            // A zero or negative goal would divide by zero or flip the sign, so 100 is used instead.
            val denominator = if (goalAmount.value <= 0) 100 else goalAmount.value
            var progress = balanceAmount.value.toFloat() / denominator
            if (progress >= 1) progress = 1f
            return progress
        }

    enum class TipJarType {
        StandardTipJar,
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(tipJarId)
        dest.writeString(tipJarType.name)
        dest.writeString(name)
        dest.writeSerializable(goalAmount)
        dest.writeSerializable(balanceAmount)
        standardTipJarSettings.writeToParcel(dest, flags)
        dest.writeParcelable(autoSaveSchedule, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TipJar> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(source: Parcel) = TipJar(
                source.readLong(),
                TipJarType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readSerializable() as Cents,
                source.readSerializable() as Cents,
                StandardTipJarSettings.CREATOR.createFromParcel(source),
                source.readParcelable(AutoSaveSchedule::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<TipJar?> = arrayOfNulls(size)
        }

        @JvmField
        val tipJarDiff = object : DiffUtil.ItemCallback<TipJar>() {
            override fun areItemsTheSame(oldItem: TipJar, newItem: TipJar) =
                oldItem.tipJarId == newItem.tipJarId

            override fun areContentsTheSame(oldItem: TipJar, newItem: TipJar) = oldItem == newItem
        }
    }
}
