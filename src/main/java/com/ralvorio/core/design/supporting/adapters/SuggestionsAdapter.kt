package com.ralvorio.core.design.supporting.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ralvorio.core.design.models.AutocompleteAddress

/**
 * Address suggestions for an autocomplete field, each row inflated from [layoutRes] (a TextView).
 * The list is filled from outside, so the filter keeps every suggestion; the part of a row that
 * matches [query] is shown in bold.
 */
class SuggestionsAdapter(
    private val context: Context,
    @LayoutRes private val layoutRes: Int,
    suggestions: List<AutocompleteAddress?>
) : BaseAdapter(), Filterable {

    val suggestions: MutableList<AutocompleteAddress?> = suggestions.toMutableList()

    var query: String = ""

    override fun getCount(): Int = suggestions.size

    override fun getItem(position: Int): AutocompleteAddress? = suggestions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)) as TextView
        val text = suggestions[position]?.text.orEmpty()
        val start = if (query.isEmpty()) -1 else text.indexOf(query, ignoreCase = true)
        view.text = if (start < 0) text else SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            values = suggestions
            count = suggestions.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AutocompleteAddress)?.text.orEmpty()
    }
}
