/*
 * List adapter that shows each employer as a row with its name and a round logo. Row positions map
 * straight onto the given list, and the position doubles as the item id. The logo URL comes from
 * the employer's logo set matched against the screen density; with no usable URL the row shows a
 * grey circle.
 */
package com.ralvorio.workinfo.browseemployer.ui

import com.ralvorio.workinfo.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ralvorio.core.design.util.extensions.isNotNullOrEmpty
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.ui.util.AHDensityUtil
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest

class EmployerSuggestionBaseAdapter(
    context: Context,
    private val items: List<Employer>
) : BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        // Reuses a recycled row when one is offered, so the name and image below are set again for
        // each position.
        val view: View = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.list_item_employament_suggester,
            parent,
            false
        )

        val textView: TextView = view.findViewById(R.id.tv_employer_name)
        val imageView: ImageView = view.findViewById(R.id.iv_company_logo)

        val item = items[position]
        val name = item.employerName

        textView.text = name
        val logos = item.employerLogo
        var imgUrl: String? = null
        // A null or empty logo list skips the density lookup and leaves imgUrl null.
        if (!logos.isNullOrEmpty()) {
            val density = AHDensityUtil.resolveResolution(context)
            val employerImage = AHDensityUtil.findClosestImage(logos, density)
            if (employerImage != null) {
                imgUrl = employerImage.url
            }
        }

        if (imgUrl.isNotNullOrEmpty()) {
            val request =
                ImageRequest.Builder()
                    .apply {
                        // The placeholder is the same grey circle as the no-logo case, so rows
                        // look alike until a logo arrives.
                        addCircleCrop()
                        placeholder = R.drawable.shape_circle_grey
                    }.build()

            GlideImageLoader(imageView.context).loadInto(imageView, imgUrl, request)
        } else {
            // Resets the image so a recycled row drops the logo it showed before.
            imageView.setImageResource(R.drawable.shape_circle_grey)
        }

        return view
    }
}
