/*
 * Supplies the landing slides to a ViewPager, inflating one view per LandingPage and using that
 * view itself as the page's key object. Every page reports POSITION_NONE, so a data-set change
 * makes the pager rebuild all slides from the current list.
 */
package com.landemex.ui.fragments.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.landemex.R

internal class LandingAdapter(private val pages: List<LandingPage>) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Clamps out-of-range positions: with 3 pages, position 5 shows page 2. An empty list
        // makes coerceIn throw, because the range would be 0..-1.
        val itemPosition = position.coerceIn(0, pages.size - 1)
        pages[itemPosition]
            .let {
                val slideView = LayoutInflater.from(container.context)
                    .inflate(R.layout.item_landing_slide, container, false)

                val title: TextView = slideView.findViewById(com.empyr.R.id.title)
                title.setText(it.title)

                val description: TextView = slideView.findViewById(R.id.description)
                description.setText(it.description)

                val image: ImageView = slideView.findViewById(R.id.image)
                image.setImageResource(it.image)

                container.addView(slideView)

                return slideView
            }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    //hack - setting an item as POSITION_NONE makes the notifyDataSetChanged work
    override fun getItemPosition(obj: Any): Int {
        // The pager then removes and re-instantiates every page, which re-reads the titles that
        // were edited in place.
        return POSITION_NONE
    }
}
