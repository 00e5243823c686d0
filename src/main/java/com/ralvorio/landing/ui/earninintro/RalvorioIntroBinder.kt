/*
 * Builds the tutorial screen's view binding from an already inflated root view. It looks up the
 * three required children by ID and wraps them, together with the root, in
 * FragmentRalvorioTutorialBinding.
 */
package com.ralvorio.landing.ui.earninintro

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.landing.R
import com.ralvorio.landing.databinding.FragmentRalvorioTutorialBinding
import com.google.android.material.tabs.TabLayout

internal object RalvorioIntroBinder : (View) -> FragmentRalvorioTutorialBinding {
    override fun invoke(view: View): FragmentRalvorioTutorialBinding {
        // Each lookup fails fast with a NullPointerException that names the resource entry. A
        // layout missing any of these IDs therefore fails at bind time rather than later, when the
        // view is first used.
        val getStartedButton =
            ViewBindings.findChildViewById<CTAButton>(view, R.id.get_started_button) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.get_started_button))
            )
        val pageIndicator = ViewBindings.findChildViewById<TabLayout>(view, R.id.page_indicator) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.page_indicator))
        )
        val viewpagerTutorial =
            ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager_tutorial) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.viewpager_tutorial))
            )
        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return FragmentRalvorioTutorialBinding(
            view as ConstraintLayout,
            getStartedButton,
            pageIndicator,
            viewpagerTutorial
        )
    }
}
