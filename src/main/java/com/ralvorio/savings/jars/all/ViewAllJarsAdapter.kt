/*
 * Shows the saved tip jars in a RecyclerView list followed by one extra "add jar" tile. The item
 * count is the submitted list size plus one, and the last position gets its own view type. Each
 * view type builds its own holder with its own click handling. Jar rows show the jar's name, its
 * formatted balance and an icon picked from its progress. Taps call the add or edit callbacks
 * passed in by the caller.
 */
package com.ralvorio.savings.jars.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.models.TipJar

internal class ViewAllJarsAdapter(
    val addClickListener: () -> Unit,
    val editClickListener: (TipJar) -> Unit
) : ListAdapter<TipJar, ViewAllJarsAdapter.BaseViewHolder>(TipJar.tipJarDiff) {

    // The last position is always the "add jar" item
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) ADD_JAR
        else super.getItemViewType(position)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.let { baseViewHolder ->
            when (baseViewHolder) {
                is ViewAllJarsAdapter.AddTipJarViewHolder -> Unit
                is ViewAllJarsAdapter.ViewHolder -> {
                    // This is valid for every jar row because getItemCount puts the add tile after
                    // the list, so jar rows only take indices below the list size.
                    val jar = getItem(position)
                    baseViewHolder.nameText.text = jar.name
                    baseViewHolder.balanceText.text = formatMoney(jar.balanceAmount)
                    // The ranges are checked in order and are inclusive, so a boundary value takes
                    // the lower icon: exactly 0 gives ic_savings, 0.2 gives ic_piggy_20, 0.5 gives
                    // ic_piggy_60, and anything above 0.8 falls to ic_piggy_100.
                    when (jar.tipJarProgress) {
                        0f -> R.drawable.ic_savings
                        in 0f..0.2f -> R.drawable.ic_piggy_20
                        in 0.2f..0.4f -> R.drawable.ic_piggy_40
                        in 0.4f..0.6f -> R.drawable.ic_piggy_60
                        in 0.6f..0.8f -> R.drawable.ic_piggy_80
                        else -> R.drawable.ic_piggy_100
                    }.let { baseViewHolder.icon.setImageDrawable(baseViewHolder.itemView.context.getDrawable(it)) }
                }
                else -> Unit
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        LayoutInflater.from(parent.context).let {
            when (viewType) {
                ADD_JAR -> AddTipJarViewHolder(
                    it.inflate(
                        R.layout.layout_add_tip_jar_view,
                        parent,
                        false
                    )
                ).apply {
                    itemView.setOnClickListener { addClickListener() }
                }
                else -> ViewHolder(
                    it.inflate(
                        R.layout.layout_tip_jar_view,
                        parent,
                        false
                    )
                ).apply {
                    itemView.setOnClickListener {
                        // The position is read when the row is tapped, not when it is bound, so
                        // the jar passed on matches the current list after changes. NO_POSITION,
                        // seen while the holder is being removed or before layout, is ignored.
                        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { editClickListener(getItem(it)) }
                    }
                }
            }
        }

    override fun getItemCount(): Int = super.getItemCount() + 1

    internal abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    internal class AddTipJarViewHolder(itemView: View) : BaseViewHolder(itemView)

    internal class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val balanceText: TextView = itemView.findViewById(R.id.balanceText)
    }

    companion object {
        /**
         * Must differ from the default view type 0 that super.getItemViewType returns for jar
         * rows.
         */
        private const val ADD_JAR = 932
    }
}
