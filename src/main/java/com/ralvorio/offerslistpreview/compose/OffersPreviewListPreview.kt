/*
 * Assembles the offers list from its card composables. A private preview stacks one DottedCard,
 * HeaderCard and HomeCard in a padded soft-gray column. Two internal composables take a
 * caller-owned list of CategoryTab and a MutableState<String>: the header section shows a greeting
 * and the tabs, and the screen adds the cards beneath them in a scrolling column. In both,
 * selecting a tab writes that tab's id into the shared state. Because the value is read during
 * composition, that write triggers a recomposition that passes the new id back as selectedTabId,
 * so the caller must keep the same MutableState instance alive across recompositions.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.offerslistpreview.compose.models.CategoryTab
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState
import com.ralvorio.offerslistpreview.compose.models.HomeCardState
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens

@Preview
@Composable
private fun OffersPreviewListPreview() {
    // background comes before padding, so the gray fills the 24 dp inset as well. spacedBy(16.dp)
    // puts 16 dp between neighbouring cards only, not before the first card or after the last.
    Column(
        modifier = Modifier
            .background(OffersPreviewListTokens.softGray)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DottedCard(
            title = "Complete your setup",
            subtitle = "Just a few more steps",
            onClick = { },
        )
        // Only title and ctaLabel are given, so the other HeaderCardState fields keep their
        // defaults.
        HeaderCard(
            state = HeaderCardState(
                title = "Unlock premium features",
                ctaLabel = "Learn more",
            ),
            onClick = { },
        )
        HomeCard(
            state = HomeCardState(
                titleText = "Start earning today",
                subtitleText = "Easy ways to earn extra money",
                ctaButtonText = "Get started",
            ),
            onClick = { },
        )
    }
}

/**
 * Shows only the greeting and tabs; selectedTab is read here, so each write to it redraws the tabs
 * with the new selection.
 */
@Composable
internal fun OffersPreviewHeaderSectionPreview(
    categories: List<CategoryTab>,
    selectedTab: MutableState<String>,
) {
    // MaterialTheme with no arguments gives its children the default Material colors, typography
    // and shapes.
    MaterialTheme {
        // Unlike OffersPreviewListScreen, this column neither fills the screen nor scrolls, so it
        // is only as tall as the greeting plus the tabs.
        Column(
            modifier = Modifier
                .background(OffersPreviewListTokens.softGray)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),

            ) {
            GreetingHeader(
                text = "Hi, John 👋"
            )
            // The position argument of onTabSelect is ignored; only the tab's id is stored.
            CategoryTabs(
                tabs = categories,
                selectedTabId = selectedTab.value,
                onTabSelect = { _, tab -> selectedTab.value = tab.id },
            )
        }
    }
}

/**
 * Full screen: the greeting, the tabs, one DottedCard, one HeaderCard and four HomeCards, all in a
 * single vertically scrolling column.
 */
@Composable
internal fun OffersPreviewListScreen(
    categories: List<CategoryTab>,
    selectedTab: MutableState<String>,
) {
    MaterialTheme {
        // fillMaxSize and background come before verticalScroll, so the gray viewport covers the
        // whole screen. padding comes after it, so the 16 dp top and bottom padding belongs to the
        // scrolled content and moves with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(OffersPreviewListTokens.softGray)
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),

            ) {
            GreetingHeader(
                text = "Hi, Taylor 👋"
            )
            // Same wiring as in OffersPreviewHeaderSectionPreview: the position argument is
            // dropped and only tab.id is written into selectedTab.
            CategoryTabs(
                tabs = categories,
                selectedTabId = selectedTab.value,
                onTabSelect = { _, tab -> selectedTab.value = tab.id },
            )
            // Each card sits in its own Box with 24 dp horizontal padding; the greeting and tabs
            // above have no such Box, so only the cards get this side inset from the column.
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                // The empty onClick means tapping this card changes nothing on the screen.
                DottedCard(
                    title = "One step left to Cash Out",
                    subtitle = "Link bank that receives your paycheck",
                    onClick = {

                    },
                )
            }
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                HeaderCard(
                    state = HeaderCardState(
                        title = "Get paid up to 2 days earlier",
                        ctaLabel = "Set up",
                    ),
                    onClick = {},
                )
            }
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                HomeCard(
                    state = HomeCardState(
                        titleText = "Earn up to $100/mo\nby playing games",
                        subtitleText = "Play games like Dice Dreams",
                        ctaButtonText = "Play and earn",
                    ),
                    onClick = {},
                )
            }
            // Here the $ is escaped as \$, while the HomeCard above leaves it bare; both print a
            // literal dollar sign, because $ followed by a digit is never a template.
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                HomeCard(
                    state = HomeCardState(
                        titleText = "Get cash back\non daily purchases",
                        subtitleText = "Use often to save \$270/yr",
                        ctaButtonText = "Start saving",
                    ),
                    onClick = {},
                )
            }
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                HomeCard(
                    state = HomeCardState(
                        titleText = "Earn money by\ntesting apps",
                        subtitleText = "Powered by FreeCash",
                        ctaButtonText = "Get started",
                    ),
                    onClick = {},
                )
            }
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                HomeCard(
                    state = HomeCardState(
                        titleText = "Access your pay\nin real time",
                        subtitleText = "Spend up to \$1,500/day",
                        ctaButtonText = "Get started",
                    ),
                    onClick = {},
                )
            }
            // Bottom spacing
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
