/*
 * Shows one slide of the rewards intro. newInstance stores the slide's position in the arguments.
 * Once the view is inflated, loadImage uses that position to pick the picture and to fetch the
 * title and message text from RewardsViewModel.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.landemex.R
import com.landemex.models.viewmodel.RewardsViewModel

class FragRewardAboutPageImage : FragRewardAboutPageBase() {
    companion object {
        val TAG = FragRewardAboutPageImage::class.java.simpleName
        private const val INDEX_PAGE_INTRO = 0
        private const val INDEX_PAGE_MERCHANTS = 1
        private const val INDEX_PAGE_PURCHASES = 2
        /**
         * The position goes into the arguments so that it survives when the system recreates the
         * fragment.
         */
        fun newInstance(position: Int): FragRewardAboutPageImage {
            val fragment = FragRewardAboutPageImage()
            fragment.arguments = createArgsWithPosition(position)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_reward_waitlist_page_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only after inflation because loadImage needs requireView().
        loadImage()
    }

    fun loadImage() {
        // For a position other than 0, 1 or 2, the image stays as the layout sets it, but the
        // title and message are still fetched for that position.
        when (this.mPosition) {
            INDEX_PAGE_INTRO -> requireView().findViewById<ImageView>(R.id.pageImage).setImageResource(R.drawable.cashback_slideshow_1)
            INDEX_PAGE_MERCHANTS -> requireView().findViewById<ImageView>(R.id.pageImage).setImageResource(R.drawable.cashback_slideshow_2)
            INDEX_PAGE_PURCHASES -> requireView().findViewById<ImageView>(R.id.pageImage).setImageResource(R.drawable.cashback_slideshow_3)
        }
        (requireView().findViewById<TextView>(R.id.pageTitle)).text = RewardsViewModel.getHeadlineForIndex(mPosition)
        (requireView().findViewById<TextView>(R.id.pageMessage)).text = RewardsViewModel.getSubheadForIndex(mPosition)

    }
}
