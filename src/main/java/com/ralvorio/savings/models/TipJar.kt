/*
 * Models a parcelable savings jar with its goal, balance, settings and optional auto-save
 * schedule. It derives progress toward the goal and gives RecyclerView lists a DiffUtil callback
 * that matches jars by id.
 */
package com.ralvorio.savings.models

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipJar(
    val tipJarId: Long,
    val tipJarType: TipJarType,
    val name: String,
    val goalAmount: Cents,
    val balanceAmount: Cents,
    val standardTipJarSettings: SavingsTipJarSettings,
    val autoSaveSchedule: AutoSaveSchedule? = null,
) : Parcelable {
    val tipJarProgress: Float
        get() {
            // A goal of zero or less falls back to 100, so a balance of 50 gives 0.5; a goal of
            // 200 with a balance of 50 gives 0.25.
            val denominator = if (goalAmount.value <= 0) 100 else goalAmount.value
            var progress = balanceAmount.value.toFloat() / denominator
            // Capped at 1.
            if (progress >= 1) progress = 1f
            return progress
        }

    enum class TipJarType {
        StandardTipJar,
    }

    companion object {
        @JvmField
        val tipJarDiff = object : DiffUtil.ItemCallback<TipJar>() {
            // The id alone decides identity, so a renamed jar keeps its list row.
            override fun areItemsTheSame(oldItem: TipJar, newItem: TipJar): Boolean {
                return oldItem.tipJarId == newItem.tipJarId
            }

            override fun areContentsTheSame(oldItem: TipJar, newItem: TipJar): Boolean {
                return oldItem == newItem
            }
        }
    }
}
