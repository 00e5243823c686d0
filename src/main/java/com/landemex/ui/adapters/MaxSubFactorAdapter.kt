/*
 * Feeds a list of strings to an AdapterView, showing each as HTML text next to a shrunk, tinted
 * icon. getView reuses the holder kept in a recycled row's tag, and builds and styles a row only
 * when it is first inflated.
 */
package com.landemex.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.landemex.R
import com.landemex.util.setHtml
import com.landemex.util.extensions.applyColorFilter

class MaxSubFactorAdapter(private val maxSubFactorContentList: List<String>): BaseAdapter() {

    override fun getCount(): Int = maxSubFactorContentList.size

    override fun getItem(position: Int): String = maxSubFactorContentList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: MaxSubFactorViewHolder

        // Styling and icon scaling happen only for fresh rows and recycled rows keep them, so any
        // per-position change must go after this block.
        if (convertView == null) {
            view = View.inflate(parent.context, R.layout.entry_max_sub_factor, null)
            holder = MaxSubFactorViewHolder(view!!)
            holder.textView.setTextAppearance(R.style.MaxInfoBody)
            holder.imageView.apply {
                scaleX = 0.4F
                scaleY = 0.4F
                this.drawable?.applyColorFilter(this.context, R.color.colorCorePrimaryDark)
            }

            view.tag = holder
        } else {
            holder = convertView.tag as MaxSubFactorViewHolder
        }

        // Text is set on every call because a recycled row still shows its previous item.
        holder.textView.setHtml(getItem(position))

        return view!!
    }

    class MaxSubFactorViewHolder constructor(view: View) {
        val textView: TextView = view.findViewById(R.id.maxSubFactorEntryText)
        val imageView: ImageView = view.findViewById(R.id.maxSubFactorEntryIcon)
    }
}
