/*
 * Fragment that shows one carousel page from the CardCarouselPageData stored in its arguments. In
 * onViewCreated it starts a Glide load of the animation URL into mainAnimation, with the static
 * drawable as placeholder and error image. It then fills the title and subtitle and sets
 * accessibility flags and the image description from that same data. Arguments must hold the data
 * under KEY_DTO before the view is created, as CardCarouselViewPagerAdapter does.
 */
package com.ralvorio.card.screens.carousel.views

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvorio.card.R
import com.ralvorio.card.databinding.ItemCardCarouselBinding
import com.ralvorio.card.screens.carousel.CardCarouselPageData
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.viewBinding

internal class CardCarouselPage : Fragment(R.layout.item_card_carousel) {

  private val binding by viewBinding(ItemCardCarouselBinding::bind)

  /**
   * Re-reads the Bundle on every access, with no caching. It throws RalvorioException if the key
   * is missing or holds another type.
   */
  val dto: CardCarouselPageData
    get() = arguments?.get(KEY_DTO) as? CardCarouselPageData
        ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.run {
      Glide.with(requireActivity())
          .load(dto.animationUrl)
          .placeholder(dto.staticImage)
          .error(dto.staticImage)
          .addListener(object : RequestListener<Drawable?> {
            // Returning false leaves failure handling to Glide, which then shows the error
            // drawable, dto.staticImage.
            override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<Drawable?>,
              isFirstResource: Boolean
            ): Boolean {
              return false
            }

            // Only a GifDrawable result gets the loop count; any other drawable is shown
            // unchanged. Returning false lets Glide set the drawable on mainAnimation itself.
            override fun onResourceReady(
              drawable: Drawable,
              model: Any,
              target: Target<Drawable?>?,
              dataSource: DataSource,
              isFirstResource: Boolean
            ): Boolean {
              (drawable as? GifDrawable)?.run {
                setLoopCount(dto.numLoops)
              }
              return false
            }

          }).into(mainAnimation)
      title.text = getString(dto.title)
      subTitle.setText(getString(dto.subTitle))

      // An empty subtitle is hidden from accessibility services, so a screen reader does not stop
      // on a blank view.
      when {
        subTitle.text.isNotEmpty() -> {
          subTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        else -> {
          subTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
      }

      // Only the page using onboarding_carousel_2 gets an image description; every other page sets
      // it to null.
      if (dto.staticImage == R.drawable.onboarding_carousel_2) {
        mainAnimation.contentDescription = getString(R.string.carousel_2_image_content_description)
      } else {
        mainAnimation.contentDescription = null
      }
    }
  }

  companion object {
    /**
     * Shared with CardCarouselViewPagerAdapter, which stores each page's data under this key.
     */
    const val KEY_DTO = "KEY_DTO"
  }
}
