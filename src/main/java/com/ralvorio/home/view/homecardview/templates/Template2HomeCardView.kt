/*
 * Binds a HomeCardStyleA into its own inflated layout. Colours are parsed with HomeCardDataParser,
 * the action button is drawn as a rounded gradient, and the leading, trailing and badge icon
 * images are fetched through GlideImageLoader at URLs resolved for the display density. An absent
 * image URL makes its view invisible and an absent badge collapses the badge row. Card and button
 * taps both call onCardsChanged on the listener inherited from HomeCardView.
 */
package com.ralvorio.home.view.homecardview.templates

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.home.data.base.HomeCardDataParser
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyleA
import com.ralvorio.home.databinding.ViewHomeCardTemplate2Binding
import com.ralvorio.home.view.homecardview.HomeCardView
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest

class Template2HomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HomeCardView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The two-argument inflate attaches the layout's views to this card when it is constructed, so
     * every binding field is ready when bind runs.
     */
    private val binding = ViewHomeCardTemplate2Binding.inflate(LayoutInflater.from(context), this)

    override fun bind(cardStyle: HomeCardStyle) {
        // Only HomeCardStyleA is handled; anything else returns early and leaves the current
        // content on screen. The density captured here feeds each resolveDensityUrl call.
        with(cardStyle as? HomeCardStyleA ?: return) {
            val density = context.resources.displayMetrics.density
            binding.root.apply {
                // The card-level click sends an empty map, which tells it apart from the button
                // click that adds buttonText.
                setDebounceClick { listener?.onCardsChanged(mapOf()) }
                this.setBackgroundColor(
                    HomeCardDataParser.parseColor(backgroundColor),
                )
            }
            binding.descriptionText.apply {
            	text = message.text
            	setTextColor(HomeCardDataParser.parseColor(message.textColor))
            }
            binding.actionButton.apply {
            	val button = primaryButton
            	setText(button.text)
            	setTextColor(HomeCardDataParser.parseColor(button.textColor))
            	// Two parsed colours, from and to, form the gradient along the orientation
            	// produced by toOrientation from the angle. The drawable is rounded by a 30 dp
            	// radius converted with dpToPx.
            	background = GradientDrawable(
            		HomeCardDataParser.toOrientation(button.backgroundColor.angle),
            		intArrayOf(
            			HomeCardDataParser.parseColor(button.backgroundColor.from),
            			HomeCardDataParser.parseColor(button.backgroundColor.to)
            		)
            	).apply {
            		cornerRadius = dpToPx(this@Template2HomeCardView.context, 30f)
            	}
            	// The button is a press of the card that names the button's label.
            	setDebounceClick { listener?.onCardsChanged(mapOf("buttonText" to text)) }
            }
            binding.leadingImage.apply {
                // With no headerUrl the image becomes INVISIBLE, which still reserves its space;
                // otherwise it is made visible and loaded at the density-specific URL.
                headerUrl?.let {
                    visibility = View.VISIBLE
                    val imageUrl = HomeCardDataParser.resolveDensityUrl(it, density)
                    GlideImageLoader(context).loadInto(
                        target = this,
                        model = imageUrl,
                        request = ImageRequest.Builder().build()
                    )
                } ?: run { visibility = View.INVISIBLE }
            }
            binding.trailingImage.apply {
            	rightImageUrl?.let {
            		visibility = View.VISIBLE
            		val imageUrl = HomeCardDataParser.resolveDensityUrl(it, density)
                    // The thumbnail is added only when placeholderRightImageUrl is present,
                    // resolved with the same density as the main image.
                    GlideImageLoader(context).loadInto(
                        target = this,
                        model = imageUrl,
                        request = ImageRequest.Builder().apply {
                            placeholderRightImageUrl?.let {
                                thumbnail = HomeCardDataParser.resolveDensityUrl(it, density)
                            }
                        }.build()
                    )
            	} ?: run { visibility = View.INVISIBLE }
            }
            binding.contentLayout.apply {
                // When the badge is missing, the content layout is set to GONE and takes no room.
                // When a badge is present, the layout gets a rounded background in the badge
                // colour.
                badge?.let { badge ->
                    visibility = View.VISIBLE
                    background = GradientDrawable().apply {
                        cornerRadius = dpToPx(this@Template2HomeCardView.context, 30f)
                        setColor(HomeCardDataParser.parseColor(badge.backgroundColor))
                    }
                    binding.titleText.apply {
                        text = badge.text
                        val textColor = HomeCardDataParser.parseColor(badge.textColor)
                        setTextColor(textColor)
                    }
                    binding.iconImage.apply {
                        val imageUrl = HomeCardDataParser.resolveDensityUrl(badge.imageUrl, density)
                        GlideImageLoader(context).loadInto(
                            target = this,
                            model = imageUrl,
                            request = ImageRequest.Builder().build()
                        )
                        // Tinting with the badge text colour makes the loaded icon match the title
                        // text next to it.
                        imageTintList = ColorStateList.valueOf(HomeCardDataParser.parseColor(badge.textColor))
                    }
                } ?: run {
					visibility = View.GONE
				}
            }
        }
    }
}
