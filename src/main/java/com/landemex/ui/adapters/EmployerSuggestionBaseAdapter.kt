/*
 * Backs a suggestion list of employers, showing each name with its logo when one is known. getView
 * reuses a recycled row when one is given and fills in the name. It then asks the top employers
 * model for a logo URL and loads it through Glide, or falls back to the oval workplace drawable.
 */
package com.landemex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.bumptech.glide.Glide
import com.welmetor.swagger_v2.model.Employer
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

class EmployerSuggestionBaseAdapter(internal var context: Context,
                                    internal var items: List<Employer>) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Ids are positions, so they do not follow an employer when items changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.entry_search_suggestion_v2, parent, false)

        val nameTextView = view.findViewById<TextView>(R.id.entry_name)

        val entryImage: ImageView = view.findViewById(R.id.entry_image)

        val employer = getItem(position)
        nameTextView.text = employer.employerName
        val logoLogo = ActiveHours.getTopEmployersModel().getLogoUrlForEmployer(employer)
        // A null or blank URL shows the workplace drawable directly; otherwise the same drawable
        // stands in while Glide loads.
        if (logoLogo.isNotNullOrBlank()) {
            Glide.with(context).load(logoLogo).centerCrop().placeholder(R.drawable.workplace_oval).into(entryImage)
        } else {
            entryImage.setImageResource(R.drawable.workplace_oval)
        }

        return view
    }
}
