/*
 * Fills a layout from a HomeCardStyleB with a title, body text, call-to-action label, optional
 * close button and optional right-side image, colouring each text with
 * HomeCardDataParser.parseColor. Card taps call onCardsChanged with an empty map and close taps
 * call onAction, both through the listener inherited from HomeCardView.
 */
package com.ralvorio.home.view.homecardview.templates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.home.data.base.HomeCardDataParser
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyleB
import com.ralvorio.home.databinding.ViewHomeCardTemplate3Binding
import com.ralvorio.home.view.homecardview.HomeCardView
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest

class Template3HomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HomeCardView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding = ViewHomeCardTemplate3Binding.inflate(LayoutInflater.from(context), this)

    override fun bind(cardStyle: HomeCardStyle) {
        // Input that is not a HomeCardStyleB returns early and leaves the views unchanged.
        with(cardStyle as? HomeCardStyleB ?: return) {
            val density = context.resources.displayMetrics.density
            binding.root.apply {
                setDebounceClick { listener?.onCardsChanged(mapOf()) }
                setBackgroundColor(
                    HomeCardDataParser.parseColor(backgroundColor)
                )
            }
            binding.closeButton.apply {
                // closeButton.enabled alone decides the button. When it is false the button is
                // GONE and no click handler is set; when it is true, tapping calls onAction rather
                // than onCardsChanged.
                if (closeButton.enabled) {
                    visibility = View.VISIBLE
                    setDebounceClick {
                        listener?.onAction()
                    }
                } else {
                    visibility = View.GONE
                }
            }
            binding.titleText.apply {
                text = title.text
                val titleColor = HomeCardDataParser.parseColor(title.textColor)
                setTextColor(titleColor)
            }
            binding.bodyText.apply {
                text = description.text
                val bodyColor = HomeCardDataParser.parseColor(description.textColor)
                setTextColor(bodyColor)
            }
            binding.ctaButton.apply {
                text = button.text
                val buttonColor = HomeCardDataParser.parseColor(button.textColor)
                setTextColor(buttonColor)
                // compoundDrawablesRelative holds the start, top, end and bottom drawables, any of
                // which may be null. Each one present is tinted to the label colour so the icons
                // match the text.
                compoundDrawablesRelative.filterNotNull().forEach {
                    it.setTint(buttonColor)
                }
            }
            binding.iconImage.apply {
                // With no rightImageUrl the icon is INVISIBLE and keeps its space. Otherwise it
                // loads at the density-resolved URL, with the placeholder URL, if given, used as
                // the thumbnail.
                rightImageUrl?.let {
                    visibility = View.VISIBLE
                    val imageUrl = HomeCardDataParser.resolveDensityUrl(it, density)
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
        }
    }
}
