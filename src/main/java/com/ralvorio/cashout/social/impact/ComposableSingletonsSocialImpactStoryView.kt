/*
 * Holds two composable lambdas as properties of a single object, so each is created once, on first
 * access, and shared by all callers. The first is a row-scoped slot that shows a localized label.
 * The second renders the story view with a fixed literal image address, title, body and
 * testimonial note. It passes false for editing and gives it callbacks that do nothing. Neither
 * lambda holds any state of its own; each reads only literals or resources when it is invoked.
 */
package com.ralvorio.cashout.social.impact

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityViewState

/**
 * This is an object rather than a class, so there is exactly one instance, and its properties are
 * set up only once, when the object is first referenced.
 */
object ComposableSingletonsSocialImpactStoryView {
    @Suppress("ktlint:standard:property-naming")
    val lambda1: @Composable RowScope.() -> Unit = @Composable {
        // The label is looked up through stringResource at composition time, so it follows the
        // current locale and configuration. The black color is fixed here rather than read from
        // the theme, so a theme change leaves it black.
        RalvorioText(text = stringResource(id = CoreGlobals.add_story), style = RalvorioTypography.Cta1, color = Color.Black)
    }

    /**
     * Unlike lambda1, this one has no receiver, so it can be placed anywhere a plain composable
     * lambda is accepted.
     */
    @Suppress("ktlint:standard:property-naming")
    val lambda2: @Composable () -> Unit = @Composable {
        // The body is one sentence repeated many times into a single string, so the view is handed
        // a very long content value. isEditable is passed as false. Both onToggle and onAddClick
        // are empty lambdas, so any call to them changes nothing.
        BankEligibilityViewState.SocialImpactStoryView(
            imageUrl = "https://media.example/content/mobile/social-impact/images/article1.jpg",
            title = "AcmePay helps me take my mind off everyday stress.",
            content = "My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.My name is Jamie, and I use AcmePay to make sure that myself and all the people I love in my life are taken care of.",
            testimonialReminder = "Paid testimonial from real AcmePay community member.",
            isEditable = false,
            onToggle = { },
            onAddClick = { },
        )
    }
}
