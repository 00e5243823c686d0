/*
 * Binds tip jars to list rows and appends one extra last row for creating a jar. The count is the
 * submitted list size plus one, and getItemViewType gives that extra position its own type, so
 * onCreateViewHolder inflates the add-jar layout for it. Jar rows show the name, the formatted
 * balance and an image chosen from the jar's progress. Taps go to the two callbacks supplied by
 * the caller.
 */
package com.landemex.savings.jars.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landemex.savings.R
import com.landemex.savings.models.TipJar
import com.ralvorio.core.utils.formatMoney

class ViewAllJarsAdapter(
    val addClickListener: () -> Unit,
    val editClickListener: (TipJar) -> Unit
) : ListAdapter<TipJar, ViewAllJarsAdapter.BaseViewHolder>(TipJar.tipJarDiff) {

    companion object {
        /**
         * Only needs to differ from the default getItemViewType value of 0, so the two layouts
         * never share recycled holders.
         */
        private const val ITEM_VIEW_TYPE_HEADER = 932
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                ITEM_VIEW_TYPE_HEADER -> AddTipJarViewHolder(
                    this.inflate(
                        R.layout.item_add_tip_jar,
                        parent,
                        false
                    )
                ).apply {
                    itemView.setOnClickListener {
                        addClickListener.invoke()
                    }
                }
                else -> ViewHolder(
                    this.inflate(
                        R.layout.item_tip_jar,
                        parent,
                        false
                    )
                ).apply {
                    itemView.setOnClickListener {
                        // adapterPosition can be NO_POSITION while the row is being removed or
                        // re-laid out; the check keeps getItem from being called with -1.
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            val tipJar = getItem(position)
                            editClickListener.invoke(tipJar)
                        }
                    }
                }
            }
        }

    /**
     * The add row has no data to show. Jar rows always hold positions below the list size, because
     * the add row takes the last slot.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(tipJar = getItem(position))
            is AddTipJarViewHolder -> Unit
        }
    }

    // The last row is the "add jar" entry
    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the extra row. With 3 jars it is 4, so position 3 is the add
        // row and 0 to 2 map to getItem. An empty list still shows the add row at 0.
        return if (position == itemCount - 1)
            ITEM_VIEW_TYPE_HEADER
        else super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val imageJar: ImageView = itemView.findViewById(R.id.image_jar)
        private val textJarName: TextView = itemView.findViewById(R.id.text_jar_name)
        private val textJarBalance: TextView = itemView.findViewById(R.id.text_jar_balance)

        fun bind(tipJar: TipJar) {
            textJarName.text = tipJar.name
            textJarBalance.text = formatMoney(tipJar.balanceAmount)

            // The first matching branch wins and the ranges are closed, so a boundary value goes
            // to the lower bucket: 0.2 gives ic_20_jar, 0.5 gives ic_60_jar, and 0.9 falls through
            // to ic_100_jar.
            val imageRes = with(tipJar.tipJarProgress) {
                when {
                    this == 0f -> R.drawable.ic_empty_jar
                    this in 0f..0.2f -> R.drawable.ic_20_jar
                    this in 0.2f..0.4f -> R.drawable.ic_40_jar
                    this in 0.4f..0.6f -> R.drawable.ic_60_jar
                    this in 0.6f..0.8f -> R.drawable.ic_80_jar
                    else -> R.drawable.ic_100_jar
                }
            }.run {
                ContextCompat.getDrawable(itemView.context, this)
            }
            imageJar.setImageDrawable(imageRes)
        }
    }

    class AddTipJarViewHolder(itemView: View) : BaseViewHolder(itemView)
}
