/*
 * Builds the onboarding carousel screen: a header with a close button, an animated title and
 * subtitle for the current page, pagination dots, a swipeable pager of illustrated pages and a
 * footer that shows a continue button only on the last page. One pager state drives all of these,
 * so the text, dots, pager and footer stay in step with each other. Closing and continuing are
 * passed up to the caller through the two click callbacks.
 */
package com.ralvorio.unifiedpayrouter.onboarding.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.navigation.pagination_dots.DSPaginationDots
import com.ralvorio.design_system.components.navigation.pagination_dots.PaginationDots
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.onboarding.model.OnboardingPageUiModel

@Composable
fun OnboardingCarouselContent(
    pages: List<OnboardingPageUiModel>,
    modifier: Modifier,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The page count is a lambda that reads pages.size each time, so the pager follows the length
    // of the current list rather than a count fixed at first composition.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    // The continue button appears only when this is true. With three pages, lastIndex is 2 and the
    // button shows only while currentPage is 2; with an empty list, lastIndex is -1, so this is
    // never true and the button never appears.
    val isLastPage = pagerState.currentPage == pages.lastIndex
    // The background comes before the safe-drawing inset padding, so the colour fills the whole
    // screen behind the system bars while the content stays inside the safe area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(DS.colors.background.primary.resolve())
            .windowInsetsPadding(WindowInsets.safeDrawing)

    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DS.PageHeader(
                properties = DSPageHeader.Properties(transparent = true),
                startContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose
                            ),
                        ),
                        state = DSIconButton.State(),
                        onClick = onBackClick
                    )
                }
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(Global.Spacing.space4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                // Keyed on the pager's current page, so each page change fades the old title and
                // subtitle out while the new ones fade in.
                AnimatedContent(
                    targetState = pagerState.currentPage,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "page_text_animation",
                ) { page ->
                    val model = pages.getOrNull(page)
                    // getOrNull returns null for an index outside the list, for example one left
                    // over after the list gets shorter; in that case this slot draws nothing
                    // instead of throwing.
                    if (model != null) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            DS.Label(
                                properties = DSLabel.Properties(
                                    stringData = rawData(model.title),
                                    typography = DSLabel.Typography.Marketing.Heading(
                                        DSLabel.Typography.Marketing.Heading.Size.Heading3
                                    ),
                                ),
                            )
                            Spacer(modifier = Modifier.height(DS.spacing.component.medium))
                            DS.Label(
                                properties = DSLabel.Properties(
                                    stringData = rawData(model.subtitle),
                                    typography = DSLabel.Typography.Base.Label(
                                        DSLabel.Typography.Base.Label.Size.Medium
                                    ),
                                ),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(DS.spacing.component.large))
                // The dot count and the highlighted dot both come from the same pages list and
                // pager state that drive the pager, so they always match what is shown.
                DS.PaginationDots(
                    properties = DSPaginationDots.Properties(quantity = pages.size),
                    state = DSPaginationDots.State(currentPageIndex = pagerState.currentPage),
                )
            }
            Spacer(modifier = Modifier.height(DS.spacing.component.large))
            // The pager only asks for indices below its page count, which is pages.size, so
            // indexing the list directly stays within range here.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { pageIndex ->
                OnboardingCarouselPage(
                    data = pages[pageIndex],
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        // This footer is declared after the Column in the same Box, so it is drawn on top of the
        // bottom of the pager rather than taking space of its own.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(footerHeight)
                .padding(horizontal = Global.Spacing.space4),
            contentAlignment = Alignment.Center
        ) {
            // The continue action is only offered on the last page
            if (isLastPage) {
                DS.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.onboarding_cta_continue),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContinueClick,
                )
            }
        }
    }
}
/**
 * Fixed 72 dp height of the bottom footer that holds the continue button; the footer keeps this
 * height even when the button is hidden.
 */
val footerHeight = 72.dp
