package com.ralvorio.core.design.supporting.adapters.pifcurrency

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [personCount] pay-it-forward heads, cycling through the icons of [list]. Count changes are
 * posted as item inserts and removals, so an item animator plays each head coming or going.
 */
class PifCurrencyHeadAdapter(val inCashout: Boolean) : RecyclerView.Adapter<PifCurrencyHeadAdapter.HeadViewHolder>() {

    var list: List<PifCurrencyChainIcon> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var pifList: List<PifCurrencyChainIcon>
        get() = list
        set(value) {
            list = value
        }

    var personCount: Int = 0
        set(value) {
            val old = field
            field = value.coerceAtLeast(0)
            if (list.isEmpty()) return
            when {
                field > old -> notifyItemRangeInserted(old, field - old)
                field < old -> notifyItemRangeRemoved(field, old - field)
            }
        }

    fun updateDataSet(icons: List<PifCurrencyChainIcon>) {
        if (icons != list) list = icons
    }

    fun changeHeadCount(count: Int) {
        personCount = count
    }

    fun setCounterTerm(count: Int) {
        personCount = count
    }

    fun onRecyclerAlphaChanged(count: Int) {
        personCount = count
    }

    override fun getItemCount(): Int = if (list.isEmpty()) 0 else personCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
            adjustViewBounds = true
        }
        return HeadViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: HeadViewHolder, position: Int) {
        holder.imageView.setImageResource(list[position % list.size].drawableRes)
    }

    class HeadViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
