/*
 * Feeds a list of styleable text entries to an Android list view, one row per entry. getView
 * inflates and styles a row once, then keeps a view holder in the row's tag, so recycled rows skip
 * the view lookups and only rebind their text. The companion's create wraps a currency input
 * factory in a provider and never touches the adapter.
 */
package com.ralvorio.maxes

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.landemex.util.extensions.applyColorFilter
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.setText
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory_Impl
import dagger.internal.InstanceFactory
import javax.inject.Provider

class MaxSubFactorAdapter(
    @JvmField val maxSubFactorContentList : List<IStyleableText>
 ) : BaseAdapter() {

    override fun getCount(): Int {
        return maxSubFactorContentList.size
    }

    override fun getItem(position: Int): Any {
        return getContentItem(position)
    }

    /**
     * An entry's ID is its index, so it is unique only within the current list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder : MaxSubFactorViewHolder
        val view : View

        // Styling runs only on first inflation. Recycled rows keep their text appearance, 40% icon
        // scale and tint, and an icon with no drawable gets no tint.
        if (convertView == null) {
            view = View.inflate(parent.context, R.layout.entry_max_sub_factor, null)
            viewHolder = MaxSubFactorViewHolder(view)

            viewHolder.textView.setTextAppearance(R.style.MaxInfoBody)
            (viewHolder.imageView).apply {
                scaleX = 0.4f
                scaleY = 0.4f

                drawable?.applyColorFilter(context, R.color.colorCorePrimaryDark)
            }

            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as MaxSubFactorViewHolder
        }
        // Runs for both new and recycled rows, so each row shows the entry at its current
        // position.
        viewHolder.textView.setText(getContentItem(position))

        return view
    }

    /**
     * A position outside the list throws from the list index.
     */
    fun getContentItem(position: Int): IStyleableText {
        return maxSubFactorContentList[position]
    }

    class MaxSubFactorViewHolder(view: View) {
        @JvmField
        val textView: TextView = view.findViewById(R.id.maxSubFactorEntryText)
        @JvmField
        val imageView: ImageView = view.findViewById(R.id.maxSubFactorEntryIcon)
    }

    companion object {
        @JvmStatic
        fun create(factory: CurrencyInputUseCase_Factory): Provider<CurrencyInputUseCase_Factory_Impl> {
            return InstanceFactory.create(CurrencyInputUseCase_Factory_Impl(factory))
        }
    }
}
