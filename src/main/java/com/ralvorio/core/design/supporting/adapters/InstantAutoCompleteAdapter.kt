/*
 * Adapts a string array into dropdown rows for an auto-complete field, offering every item
 * whatever the user types. The custom Filter returns the adapter's current items unchanged.
 * getView binds each row through a cached view holder. The row at selectedIndex gets a visible
 * check mark and darker text, and other rows get lighter text.
 */
package com.ralvorio.core.design.supporting.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvorio.core.design.R

class InstantAutoCompleteAdapter(
    context: Context,
    private val items: Array<String>,
    private val resource: Int = R.layout.instant_auto_complete_text_view_menu_item
) :
    ArrayAdapter<String>(context, resource, items) {
    /**
     * Position of the checked row; the default of -1 matches no position, so no row is marked
     * until a caller sets it.
     */
    var selectedIndex = NO_SELECTED_INDEX

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint is ignored: it collects every item from 0 to count-1, so typing never
             * narrows the list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val filterResults =
                    FilterResults()
                val items =
                    (0 until count).mapNotNull { getItem(it) }
                filterResults.values = items
                filterResults.count = items.size

                return filterResults
            }

            /**
             * Left empty, so filtering never replaces the adapter's contents or notifies it of
             * changes.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        var dropDownViewHolder: DropDownViewHolder
        // Reuses a recycled row and its tagged holder when one is given, avoiding repeated
        // inflation and findViewById lookups.
        if (convertView == null) {
            view = View.inflate(parent.context, resource, null)

            dropDownViewHolder = DropDownViewHolder()

            dropDownViewHolder.imageView = view.findViewById(R.id.checkMarkImageView)
            dropDownViewHolder.textView = view.findViewById(R.id.listItemTextView)
            dropDownViewHolder.divider = view.findViewById(R.id.divider)

            view.tag = dropDownViewHolder
        } else {
            view = convertView
            dropDownViewHolder = view.tag as DropDownViewHolder
        }

        dropDownViewHolder.textView?.text = items[position]

        if (position == selectedIndex) {
            dropDownViewHolder.imageView?.visibility = View.VISIBLE
            dropDownViewHolder.textView?.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.ralvorio_body
                )
            )
        } else {
            // INVISIBLE keeps the check mark's space, so the text lines up with the selected row's
            // text.
            dropDownViewHolder.imageView?.visibility = View.INVISIBLE
            dropDownViewHolder.textView?.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.ralvorio_body_light
                )
            )
        }

        // No divider under the last row
        if (position < count - 1) {
            // With a count of 3, rows 0 and 1 show the divider and row 2 hides it.
            dropDownViewHolder.divider?.visibility = View.VISIBLE
        } else {
            dropDownViewHolder.divider?.visibility = View.INVISIBLE
        }

        return view
    }

    class DropDownViewHolder {
        var imageView: ImageView? = null

        var textView: TextView? = null

        var divider: View? = null
    }

    companion object {
        private const val NO_SELECTED_INDEX = -1
    }
}
