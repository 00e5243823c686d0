/*
 * Feeds a fixed list of SlidingPage entries into a RecyclerView, one page per item. Every item
 * view is inflated from the same layout. The view holder looks up its title, description and image
 * views once, and each bind copies the page at that position into them.
 */
package com.ralvorio.earnings.howearningswork

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.earnings.R

class SlidingPageAdapter(
    private val pages: List<SlidingPage>
) : RecyclerView.Adapter<SlidingPageAdapter.LandingPageViewHolder>() {

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlidingPageAdapter.LandingPageViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_how_ralvorio_work_sliding_page, parent, false)
            .let { LandingPageViewHolder(it) }
    }

    /**
     * position stays within 0 until pages.size, because getItemCount reports the list size.
     */
    override fun onBindViewHolder(holder: SlidingPageAdapter.LandingPageViewHolder, position: Int) {
        pages[position].apply {
            holder.titleView.text = title
            holder.descriptionView.text = description
            holder.imageView.setImageResource(image)
        }
    }

    class LandingPageViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val descriptionView: TextView = view.findViewById(R.id.description)
        val imageView: ImageView = view.findViewById(R.id.image)
    }
}
