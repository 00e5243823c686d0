/*
 * Describes a group by id, title and order, and its companion holds two helpers that work
 * independently. ComparisonTableHeader draws a three-column Compose header in which the last
 * column is tinted and set in a stronger type style. bind builds a
 * ViewholderEarningsWarningBinding by hand from an inflated view: it looks up four children by id
 * and then wraps the root.
 */
package com.ralvorio.configvars.productdiscovery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.viewbinding.ViewBindings
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ViewholderEarningsWarningBinding

/**
 * As a data class, equality, hashCode and copy use all three fields. Two groups with the same id
 * but different titles are therefore not equal.
 */
data class ProductDiscoveryGroup(
    val id: Int,

    val title: String,

    val order: Int,
) {
    companion object {
        /*
         * Header row of the transfer fee comparison table.
         */
        @JvmStatic
        @Composable
        fun ComparisonTableHeader() {
            // Only the first two columns share this style; the Go Pass column overrides it with
            // H3Accent.
            val fontStyle = RalvorioTypography.BodyM

            // The weights 0.4, 0.3 and 0.3 add up to 1. The row's width is therefore split
            // 40/30/30 among the three texts.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                RalvorioText(
                    "Transfer\namount",
                    style = fontStyle,
                    modifier = Modifier.weight(0.4f).padding(vertical = RalvorioTheme.dimens.paddingSmall),
                    color = RalvorioTheme.colors.contentPrimary,
                    textAlign = TextAlign.Center
                )
                RalvorioText(
                    "Standard\nfees",
                    style = fontStyle,
                    modifier = Modifier.weight(0.3f).padding(vertical = RalvorioTheme.dimens.paddingSmall),
                    color = RalvorioTheme.colors.contentTertiary,
                    textAlign = TextAlign.Center
                )
                // The background comes before padding in the modifier chain, so the tint also
                // fills the vertical padding rather than only the text bounds.
                RalvorioText(
                    "With\nGo Pass",
                    style = RalvorioTypography.H3Accent,
                    modifier = Modifier
                        .weight(0.3f)
                        .background(RalvorioTheme.colors.backgroundPrimaryTint)
                        .padding(vertical = RalvorioTheme.dimens.paddingSmall),
                    color = RalvorioTheme.colors.contentPrimary,
                    textAlign = TextAlign.Center
                )
            }
        }


        /*
         * Binds the earnings warning view holder layout, failing on the first missing child view.
         */
        @JvmStatic
        fun bind(view: View): ViewholderEarningsWarningBinding {
            // Lookups run in the order chevron, icon, sub_title, title. The exception names the
            // resource of the first id that is not found.
            val chevron = ViewBindings.findChildViewById<ImageView>(view, R.id.chevron)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chevron)}")
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon)}")
            val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.sub_title)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.sub_title)}")
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.title)}")
            // The root is cast to CardView, so a layout whose root is any other view type throws
            // ClassCastException here.
            return ViewholderEarningsWarningBinding(view as CardView, chevron, icon, subTitle, title)
        }
    }
}
