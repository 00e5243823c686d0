/*
 * Builds the Compose UI for a help center screen driven by HelpCenterViewModel. HelpCenterScreen
 * reads one HelpCenterViewState from the view model's uiState LiveData. From it, the screen shows
 * either a search bar with a category or result list, or a single article rendered in a WebView. A
 * page header sits on top, and banners and a contact button sit below. Input flows back as view
 * model calls: debounced search text, article taps, banner clicks and the contact action. Category
 * expansion is written directly onto the ExpandableCategory objects held in the state.
 */
@file:JvmName("HelpCenterScreenKt")

package com.ralvorio.support.zendesk.helpcenterv2.compose

import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.livedata.observeAsState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.list_item.rememberDSListItemState
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.design_system.components.input.search.Search
import com.ralvorio.design_system.components.input.search.rememberState
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.buildStringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.model.HelpCenterItem
import com.ralvorio.support.zendesk.helpcenter.state.BankTransactionBanner
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState
import com.ralvorio.support.zendesk.helpcenter.state.RecentRescheduleBanner
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.ui.util.style.toAnnotatedString
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ArticleListItem(item: HelpCenterItem, onItemTapped: ((HelpCenterItem) -> Unit)? = null) {
    // Only ArticleItem is handled, so any other HelpCenterItem subtype composes nothing here.
    when(item) {
        is ArticleItem -> {

            DS.ListItem(
                properties = DSListItem.Properties(
                    content = DSContent.Properties(
                        description = rawData(item.title)
                    )
                ),
                state = DS.rememberDSListItemState().value,
                onClick = if (onItemTapped != null) {
                    { onItemTapped.invoke(item) }
                } else {
                    // A null onClick is passed when no callback was given; the "no results"
                    // placeholder in HelpItemList relies on this so that tapping it does nothing.
                    null
                },
            )
        }
    }
}

@Composable
fun showBankTransactionBanner(banner: BankTransactionBanner, onActionTapped: () -> Unit) {
    // When the banner is hidden, nothing is composed at all, including the padded wrapper, so it
    // takes no space in the parent column.
    if (banner.isVisible) {
        Column(
            modifier = Modifier.padding(horizontal = DS.spacing.horizontal.small).padding(top = DS.spacing.vertical.medium)
        ) {
            // The title and text go in the header content and the alert's own label is left empty.
            // The tap target is an underlined span built by rawWithClickable inside the
            // description, not a separate button, and closeable is false so the user cannot
            // dismiss it.
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    context = Context.Contained,
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            label = rawData(stringResource(2131952875)),
                            description = buildStringData(
                                stringResource(2131952874).rawWithClickable(
                                    stringResource(2131952873),
                                    false,
                                    SpanStyle(textDecoration = TextDecoration.Underline),
                                    onActionTapped
                                )
                            )
                        ),
                    ),
                    label = rawData(""),
                    closeable = false
                )
            )
        }
    }
}

@Composable
fun ContactSupportButton(onClick: () -> Unit) {
    // The label comes from a string resource id and the icon is the chat message glyph. The test
    // tag lets UI tests find the button.
    DS.Button(
        properties = DSButton.Properties(
            label = resourceData(2131953324),
            leftSlotIcon = DSIcon.Properties(
                icon = DSIcons.Communication.messageChat
            )
        ),
        state = DSButton.State(),
        modifier = Modifier.fillMaxWidth().padding(vertical = DS.spacing.vertical.large).padding(horizontal = DS.spacing.component.large).testTag("ContactSupportBtn"),
        onClick = onClick,
    )
}

@Composable
fun ColumnScope.ArticleHeader(state: HelpCenterViewState) {
    // weight(1f) makes the title and web view take all height left in the parent column, which
    // keeps the banners and contact button below them at the bottom.
    Column(modifier = Modifier.weight(1f).padding(top = DS.spacing.vertical.medium)) {
        // If no article is open the label is null; HelpCenterScreen only calls this while
        // currentArticle is set.
        DS.Header(
            properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = state.currentArticle?.title?.let { rawData(it) },
                    size = DSContent.Size.Large
                )
            )
        )
        // the article body is rendered by a web view
        AndroidView(
            factory = { context -> WebView(context) },
            modifier = Modifier.padding(top = DS.spacing.vertical.medium).padding(horizontal = DS.spacing.component.xLarge),
            update = { webView ->
                webView.loadDataWithBaseURL(null, state.currentArticle?.content.orEmpty(), "text/html", "UTF-8", null)
            },
        )
    }

}

@Composable
fun HelpCenterScreen(viewModel: HelpCenterViewModel, onCloseTapped: () -> Unit) {
    // Until the LiveData has emitted a first value, the screen returns early and composes nothing.
    val state = viewModel.uiState.observeAsState().value ?: return
    // This check runs during composition, so onCloseTapped is called on every recomposition for as
    // long as exitHelpCenter stays true.
    if (state.exitHelpCenter) {
        onCloseTapped.invoke()
    }
    // The scroll state is created at screen level and passed down, so the list position survives
    // recompositions of HelpItemList.
    val scrollState = rememberScrollState()
    Column{
        // Back goes to the view model's navigateBack, while the close icon calls the caller's
        // onCloseTapped directly.
        PageHeader(onBackTapped = viewModel::navigateBack, onActionTapped = onCloseTapped)
        // This alert is dismissible: its action is routed to onBannerCloseTapped, which is
        // expected to clear showBanner in a later state.
        if (state.showBanner) {
            Column(
                modifier = Modifier.padding(horizontal = DS.spacing.horizontal.small).padding(top = DS.spacing.vertical.medium).testTag("BannerText")
            ) {
                DS.FeedbackInlineAlert(
                    properties = DSFeedbackInlineAlert.Properties(
                        structure = DSFeedbackInlineAlert.Structure.Advanced,
                        context = Context.Contained,
                        label = rawData(state.bannerTitle),
                        description = rawData(state.bannerBody)
                    ),
                    onAction = viewModel::onBannerCloseTapped
                )
            }
        }
        // Search is only offered on the list view. Once an article is open the bar is removed, and
        // with it its debounce scope.
        if (state.currentArticle == null) {
            // An empty query, for example after the user clears the field, resets the search
            // instead of searching for "". Any other text triggers a search.
            SearchBar(state, onQueryChanged = { if (it.isEmpty()) viewModel.resetSearch() else viewModel.search(it) })
        }
        if (state.currentArticle != null) {
            ArticleHeader(state)
        } else {
            // Exactly one of the article view or the list is shown, based on whether
            // currentArticle is null.
            HelpItemList(
                scrollState = scrollState,
                state = state,
                onCategoryToggled = { category, expanded -> category.isExpanded = expanded },
                onItemTapped = { (it as? ArticleItem)?.let(viewModel::openArticle) }
            )
        }
        // Each bottom element gets its own HelpCenterClickAction built with the view model and a
        // ClickType, and that object is passed as the () -> Unit callback.
        showRecentRescheduleBanner(state.recentRescheduleBanner, HelpCenterClickAction(viewModel, HelpCenterClickAction.ClickType.RescheduleRestoreBannerLearnMore))
        showBankTransactionBanner(state.bankTransactionBanner, HelpCenterClickAction(viewModel, HelpCenterClickAction.ClickType.BankTransactionBanner))
        ContactSupportButton(onClick = HelpCenterClickAction(viewModel, HelpCenterClickAction.ClickType.ContactUs))
    }

}

@Composable
fun ColumnScope.HelpItemList(scrollState: ScrollState, state: HelpCenterViewState, onCategoryToggled: (ExpandableCategory, Boolean) -> Unit, onItemTapped: (HelpCenterItem) -> Unit) {
    // The list takes the remaining height and scrolls on its own, so the header, search bar and
    // bottom elements stay fixed.
    Column(
        modifier = Modifier.weight(1f).padding(horizontal = DS.spacing.component.medium).verticalScroll(scrollState).testTag("SearchResult")
    ) {
        // A non-empty query means the state holds search results. These are read only from the
        // first category's items, and any other categories are ignored.
        if (state.searchQuery.isNotEmpty()) {
            // The placeholder shows only when a first category exists but has no items. If
            // articles is empty, firstOrNull() is null, the check is false, and the else branch
            // shows nothing.
            if (state.articles.firstOrNull()?.items?.isEmpty() == true) {
                // THIS MEANS NO ARTICLES MATCHED THE SEARCH QUERY
                ArticleListItem(item = ArticleItem(id = -1, title = stringResource(2131957126), content = ""))
            } else {
                // If there is no first category, the safe call skips the loop and no rows are
                // shown.
                state.articles.firstOrNull()?.items?.forEach {
                    ArticleListItem(item = it, onItemTapped)
                }
            }
        } else {
            // With no query, every category is shown as an accordion with its articles inside.
            state.articles.forEach { category ->
                val expanded by remember { mutableStateOf(category.isExpanded) }
                // The remembered expanded value is read from category.isExpanded only when this
                // slot first composes. Later toggles are written back to the model object through
                // onCategoryToggled. The title is converted to an AnnotatedString using the
                // current Android context.
                DS.accordionItem(
                    properties = DSAccordionItem.Properties(
                        content = DSContent.Properties(
                            label = category.title?.toAnnotatedString(LocalContext.current)?.let { annotated -> annotated.annotatedData() },
                        ),
                    ),
                    onOpenChange = { open -> onCategoryToggled(category, open) },
                    state = DSAccordionItem.State(open = expanded),
                ) {
                    // Every item is composed inside the accordion body whether or not it is open;
                    // the accordion decides what is visible.
                    Column(
                        content = {
                            category.items.forEach {
                                ArticleListItem(item = it, onItemTapped)
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun SearchBar(state: HelpCenterViewState, onQueryChanged: (String) -> Unit) {
    // The field state starts from state.searchQuery and is then updated locally on each keystroke,
    // so typing does not wait for the view model.
    val searchState = DS.rememberState(
        DSSearch.State(
            content = state.searchQuery,
            showClearTextButton = state.searchQuery.isNotEmpty()
        )
    )
    val coroutineScope = rememberCoroutineScope()
    // Holds the pending debounce job so that each new keystroke can cancel the previous one.
    val searchJob = remember { mutableStateOf<Job?>(null) }
    DS.Search(
        properties = DSSearch.Properties(),
        state = searchState.value,
        modifier = Modifier.padding(top = DS.spacing.vertical.medium).padding(horizontal = DS.spacing.horizontal.small).testTag("SearchBar"),
        onChangeText = { newValue ->
            searchState.value = DSSearch.State(
                content = newValue,
                showClearTextButton = newValue.isNotEmpty()
            )
            searchJob.value?.cancel()
            searchJob.value = coroutineScope.launch {
                // Only text that stays unchanged for one second reaches onQueryChanged. For
                // example, typing "a", "ab" and "abc" within a second cancels the first two jobs
                // and sends only "abc".
                delay(1000) // Debounce delay
                onQueryChanged(newValue)
            }
        },
    )
    // The divider sits under the search bar, separating it from the list.
    DS.divider(modifier = Modifier.padding(vertical = DS.spacing.vertical.medium))
}

@Composable
fun PageHeader(onBackTapped: () -> Unit, onActionTapped: () -> Unit) {
    // The middle slot is left empty, so the header shows only the back chevron and close icons.
    // Both use tertiary hierarchy.
    DS.PageHeader(
        startContent = {
                IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft
                        )

                    ),
                    state = DSIconButton.State(),
                    onClick = onBackTapped,
                )
        },
        endContent = {
                IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose
                        )

                    ),
                    state = DSIconButton.State(),
                    onClick = onActionTapped,
                )
        },
        middleContent = {}
    )
}

@Composable
fun showRecentRescheduleBanner(banner: RecentRescheduleBanner, onActionTapped: () -> Unit) {
    // Like the bank transaction banner, this composes nothing when not visible. Missing reschedule
    // dates are formatted into their strings as empty text rather than omitted.
    if (banner.isVisisble) {
        Column(
            modifier = Modifier.padding(horizontal = DS.spacing.horizontal.small).padding(top = DS.spacing.vertical.medium)
        ) {
            // The next date fills the title and the previous date fills the description. The
            // description's underlined clickable span calls onActionTapped.
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    context = Context.Contained,
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            label = rawData(stringResource(2131956074, banner.nextRescheduleDate ?: "")),
                            description = buildStringData(
                                stringResource(2131956073, banner.previousRescheduleDate ?: "").rawWithClickable(
                                    stringResource(2131956072),
                                    false,
                                    SpanStyle(textDecoration = TextDecoration.Underline),
                                    onActionTapped
                                )
                            )
                        ),
                    ),
                    label = rawData(""),
                    closeable = false
                )
            )
        }
    }
}
