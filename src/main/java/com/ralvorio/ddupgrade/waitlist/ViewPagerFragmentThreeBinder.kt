/*
 * Builds the typed binding for the third waitlist page from its inflated root view. Children are
 * looked up in a fixed order (card, icon, learn-more text, message, subtitle, tab, title), and
 * each lookup depends on the previous one succeeding. This page has no illustration, unlike the
 * other two. When all seven are found they go into the binding with the root. Otherwise a
 * NullPointerException names the first id that was missing.
 */
package com.ralvorio.ddupgrade.waitlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragWaitlistViewpagerThreeBinding

// Binds the layout's child views; the last looked-up id names the missing view on failure.
internal object ViewPagerFragmentThreeBinder : (View) -> FragWaitlistViewpagerThreeBinding {
    override fun invoke(view: View): FragWaitlistViewpagerThreeBinding {
        // id is reassigned before every lookup so the throw below reports the exact failing id.
        // For example, if message is absent, id holds R.id.message at the throw.
        var id = R.id.card_view
        val cardView = ViewBindings.findChildViewById<CardView>(view, id)
        if (cardView != null) {
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = R.id.max_increase_learn_more
                val maxIncreaseLearnMore = ViewBindings.findChildViewById<TextView>(view, id)
                if (maxIncreaseLearnMore != null) {
                    id = R.id.message
                    val message = ViewBindings.findChildViewById<TextView>(view, id)
                    if (message != null) {
                        id = R.id.subtitle
                        val subtitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (subtitle != null) {
                            id = R.id.tab
                            val tab = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tab != null) {
                                id = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(view, id)
                                if (title != null) {
                                    // The root must be a ConstraintLayout. Any other type fails
                                    // this cast with ClassCastException instead of the
                                    // missing-view error.
                                    return FragWaitlistViewpagerThreeBinding(view as ConstraintLayout, cardView, icon, maxIncreaseLearnMore, message, subtitle, tab, title)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the id into its readable package:type/name form for the
        // message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
