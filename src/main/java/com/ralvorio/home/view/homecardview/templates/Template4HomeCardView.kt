/*
 * Fills a style-C home card laid out as in the sketch below. The card layout is inflated once when
 * the view is built, and bind then writes into it. bind first checks the style type, then sets the
 * background, close button, texts and call-to-action colors, and last picks an icon source. Every
 * color string goes through HomeCardDataParser.parseColor, and icon URLs go through
 * resolveDensityUrl with the screen density. Clicks go to the listener inherited from
 * HomeCardView. That listener is read with a safe call when the tap happens, so a null listener
 * makes taps do nothing.
 */
package com.ralvorio.home.view.homecardview.templates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.home.data.base.HomeCardDataParser
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.databinding.ViewHomeCardTemplate4Binding
import com.ralvorio.home.view.homecardview.HomeCardView
import com.ralvorio.ui.util.extensions.tint
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest

/*
**************************VISUALS***************************************
                        _____________________________
                       |                             |
                       |                             |
                       |        ICON     X           |
                       |                             |
                       |         Title               |
                       |     Body message            |
                       |  _______________________    |
                       | |       CTA           |     |
                       |  _______________________    |
                       |_____________________________|
 */
class Template4HomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HomeCardView(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as parent puts the card layout inside this view during
     * construction, so bind can run at any time after that.
     */
    private val binding = ViewHomeCardTemplate4Binding.inflate(LayoutInflater.from(context), this)

    override fun bind(cardStyle: HomeCardStyle): Unit = with(binding) {
        // Any other style subtype returns here with nothing changed, so the views keep whatever an
        // earlier bind set.
        if (cardStyle !is HomeCardStyleC) return

        // This is the scale factor, for example 2.0 or 3.0. It is passed to resolveDensityUrl for
        // both the icon URL and its placeholder.
        val density = context.resources.displayMetrics.density
        // A tap anywhere on the card reports a change; the close button has its own handler.
        root.setDebounceClick { listener?.onCardsChanged(mapOf()) }
        root.setBackgroundColor(HomeCardDataParser.parseColor(cardStyle.backgroundColor))

        closeButton.apply {
            // GONE removes the button from the layout. A handler set by an earlier enabled bind
            // stays attached but cannot be tapped while hidden.
            if (cardStyle.closeButton.enabled) {
                visibility = ImageButton.VISIBLE
                setDebounceClick {
                    listener?.onAction()
                }
            } else {
                visibility = ImageButton.GONE
            }
        }

        titleText.apply {
            text = cardStyle.title.text
            setTextColor(HomeCardDataParser.parseColor(cardStyle.title.textColor))
        }
        bodyText.apply {
            text = cardStyle.description.text
            setTextColor(HomeCardDataParser.parseColor(cardStyle.description.textColor))
        }

        ctaButton.apply {
            text = cardStyle.button.text
            setTextColor(HomeCardDataParser.parseColor(cardStyle.button.textColor))
            // compoundDrawablesRelative holds four slots with null for each unset side, so
            // filterNotNull skips them. Each drawable present gets the same color as the label, so
            // the icon matches the text.
            compoundDrawablesRelative.filterNotNull().forEach {
                tint(it, this@Template4HomeCardView.context, HomeCardDataParser.parseColor(cardStyle.button.textColor))
            }
        }

        when {
            // The branches are checked in order, so when a style has both a URL and an asset, only
            // the URL is loaded.
            cardStyle.leftImageUrl != null -> {
                iconImage.apply {
                    visibility = ImageView.VISIBLE
                    val link = HomeCardDataParser.resolveDensityUrl(cardStyle.leftImageUrl!!, density)
                    // The placeholder is optional. When it is null, the builder below leaves
                    // thumbnail unset.
                    val thumbLink = cardStyle.placeholderLeftImageUrl?.let {
                        HomeCardDataParser.resolveDensityUrl(it, density)
                    }

                    val imageRequest: ImageRequest = ImageRequest.Builder().apply {
                        thumbLink?.let { thumbnail = it }
                    }.build()
                    // A new loader is made for each bind, and it loads the resolved URL into the
                    // icon view.
                    GlideImageLoader(context).loadInto(
                        target = this,
                        model = link,
                        request = imageRequest
                    )
                }
            }

            cardStyle.leftImageAsset != null -> {
                iconImage.apply {
                    visibility = ImageView.VISIBLE

                    // The builder is left empty, so the asset loads with a default request and no
                    // thumbnail.
                    val imageRequest: ImageRequest = ImageRequest.Builder().apply {
                    }.build()
                    GlideImageLoader(context).loadInto(
                        target = this,
                        model = cardStyle.leftImageAsset!!,
                        request = imageRequest
                    )
                }
            }

            else -> {
                iconImage.apply {
                    // INVISIBLE keeps the icon's space in the layout, so the close button and
                    // title do not move when there is no image.
                    visibility = ImageView.INVISIBLE
                }
            }
        }
    }
}
