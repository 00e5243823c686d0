/*
 * Supplies a ViewPager2 with a fixed set of four onboarding carousel pages. createFragment maps
 * each position to a CardCarouselPageData built from resource ids, a remote GIF URL and a loop
 * count. That data is passed only through a new CardCarouselPage's arguments Bundle.
 * FragmentStateAdapter calls createFragment whenever it needs a page that does not exist yet.
 */
package com.ralvorio.card.screens.carousel.views

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvorio.card.R
import com.ralvorio.card.screens.carousel.CardCarouselPageData

internal class CardCarouselViewPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
  /**
   * Must stay in step with the when in createFragment. Positions 0 to 2 have their own branches,
   * and else covers 3.
   */
  override fun getItemCount(): Int {
    return 4
  }

  override fun createFragment(position: Int): Fragment {

    // For example, position 1 gives empty title and subtitle, image onboarding_carousel_2 and
    // numLoops 1. CardCarouselPage then plays its GIF once, hides the subtitle from accessibility
    // and adds the carousel_2 image description.
    val cardCarouselPageData = when (position) {
      0 -> {
        CardCarouselPageData(
            title = R.string.carousel_title_1,
            subTitle = R.string.carousel_sub_title_1,
            staticImage = R.drawable.onboarding_carousel_1,
            animationUrl = CARD_CAROUSEL_ANIMATION_URL_1,
            numLoops = -1
        )
      }
      1 -> {
        CardCarouselPageData(
            title = R.string.empty,
            subTitle = R.string.empty,
            staticImage = R.drawable.onboarding_carousel_2,
            animationUrl = CARD_CAROUSEL_ANIMATION_URL_2,
            numLoops = 1
        )
      }
      2 -> {
        CardCarouselPageData(
            title = R.string.carousel_title_3,
            subTitle = R.string.empty,
            staticImage = R.drawable.onboarding_carousel_3,
            animationUrl = CARD_CAROUSEL_ANIMATION_URL_3,
            numLoops = 1
        )
      }
      else -> {
        // Any position of 3 or more lands here. With numLoops -1 the GIF loops forever, as on
        // position 0.
        CardCarouselPageData(
            title = R.string.carousel_title_4,
            subTitle = R.string.empty,
            staticImage = R.drawable.onboarding_carousel_4,
            animationUrl = CARD_CAROUSEL_ANIMATION_URL_4,
            numLoops = -1,
        )
      }
    }

    // Arguments are set before the adapter hands the fragment to the pager, so the dto getter can
    // read them in onViewCreated.
    return CardCarouselPage().apply {
      arguments = bundleOf(CardCarouselPage.KEY_DTO to cardCarouselPageData)
    }
  }

  companion object {
    /**
     * Glide loads these GIFs at display time, and a failed load falls back to the page's static
     * drawable.
     */
    private const val CARD_CAROUSEL_ANIMATION_URL_1 =
        "https://cdn.example/content/mobile/v1/onboarding-carousel-card/onboarding-carousel-1-light.gif"
    private const val CARD_CAROUSEL_ANIMATION_URL_2 =
        "https://cdn.example/content/mobile/v1/onboarding-carousel-card/onboarding-carousel-2-v2-light.gif"
    private const val CARD_CAROUSEL_ANIMATION_URL_3 =
        "https://cdn.example/content/mobile/v1/onboarding-carousel-card/onboarding-carousel-3-light.gif"
    private const val CARD_CAROUSEL_ANIMATION_URL_4 =
        "https://cdn.example/content/mobile/v1/onboarding-carousel-card/onboarding-carousel-4-v2-light.gif"
  }
}
