/*
 * Builds the typed binding for the second waitlist page from its inflated root view. This page has
 * the most children of the three: card, icon, illustration, learn-more text, message, subtitle,
 * tab and title. They are looked up in that order, and each lookup runs only after the previous
 * one found its view. When all eight are found they go into the binding with the root. The first
 * missing one ends the chain, and control falls through to a NullPointerException naming that id.
 */
package com.ralvorio.ddupgrade.waitlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragWaitlistViewpagerTwoBinding

// Binds the layout's child views; the last looked-up id names the missing view on failure.
internal object ViewPagerFragmentTwoBinder : (View) -> FragWaitlistViewpagerTwoBinding {
    override fun invoke(view: View): FragWaitlistViewpagerTwoBinding {
        // id is reassigned before every lookup so it holds the failing id when control leaves the
        // nested checks. For example, if subtitle is absent, id is R.id.subtitle at the throw, and
        // tab and title are never looked up.
        var id = R.id.card_view
        val cardView = ViewBindings.findChildViewById<CardView>(view, id)
        if (cardView != null) {
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = R.id.illustration
                val illustration = ViewBindings.findChildViewById<ImageView>(view, id)
                if (illustration != null) {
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
                                        // The root must be a ConstraintLayout. Any other root type
                                        // fails this cast with ClassCastException, not the
                                        // missing-view error.
                                        return FragWaitlistViewpagerTwoBinding(view as ConstraintLayout, cardView, icon, illustration, maxIncreaseLearnMore, message, subtitle, tab, title)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // shows which view is absent.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
