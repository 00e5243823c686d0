/*
 * Builds the typed binding for the first waitlist page from its inflated root view. Each required
 * child is looked up in a fixed order (card, icon, illustration, message, subtitle, tab, title),
 * and each lookup runs only when the previous one found its view. When all succeed, the root and
 * the seven children go into the binding. Otherwise control falls through to a
 * NullPointerException that names the id that failed.
 */
package com.ralvorio.ddupgrade.waitlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragWaitlistViewpagerOneBinding

// Binds the layout's child views; the last looked-up id names the missing view on failure.
internal object ViewPagerFragmentOneBinder : (View) -> FragWaitlistViewpagerOneBinding {
    override fun invoke(view: View): FragWaitlistViewpagerOneBinding {
        // id is reassigned before every lookup, so it still holds the id that was not found when a
        // check fails. For example, if icon is absent, id stays R.id.icon when control reaches the
        // throw.
        var id = R.id.card_view
        val cardView = ViewBindings.findChildViewById<CardView>(view, id)
        if (cardView != null) {
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = R.id.illustration
                val illustration = ViewBindings.findChildViewById<ImageView>(view, id)
                if (illustration != null) {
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
                                    // The cast assumes the layout root is a ConstraintLayout. Any
                                    // other root type throws ClassCastException here, not the
                                    // missing-view error.
                                    return FragWaitlistViewpagerOneBinding(view as ConstraintLayout, cardView, icon, illustration, message, subtitle, tab, title)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
