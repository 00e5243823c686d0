/*
 * Renders the roadside assistance FAQ as a scrolling column of accordion items built from two
 * parallel string arrays, with an optional page header on top. RoadsideAssistanceFaqScreen pairs
 * questions with answers by index and hands each pair to FaqAccordionItem. Each item keeps its own
 * open flag in remembered state and updates it through RoadsideFaqOpenStateSetter. The status bar
 * is painted white with dark icons through RoadsideFaqWhiteStatusBarEffect after each composition.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.roadsideassistance.R

/**
 * The roadside assistance FAQ: on a white status bar, the page header (when [showHeader]; its close
 * button calls [onBack]) over one accordion item per question, each opening to its answer.
 */
@Composable
fun RoadsideAssistanceFaqScreen(showHeader: Boolean, onBack: () -> Unit) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs the setter after every successful composition, so the white status bar is
    // applied again on each recomposition.
    SideEffect(RoadsideFaqWhiteStatusBarEffect(systemUiController))
    val questions = stringArrayResource(R.array.roadside_assistance_faq_questions)
    val answers = stringArrayResource(R.array.roadside_assistance_faq_answers)
    // The scroll state is remembered, so the scroll position survives recomposition; the header
    // sits inside the scrolling column and scrolls away with the items.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (showHeader) {
            PageHeader(onBack)
        }
        // zip stops at the shorter array: with 5 questions and 4 answers only 4 items show and the
        // fifth question is dropped. No key is given, so each item's remembered open flag is tied
        // to its position in this loop.
        questions.zip(answers).forEach { (question, answer) ->
            FaqAccordionItem(stringData(question), stringData(answer))
        }
    }
}

/** The FAQ's header: its centered title, and a close button that calls [onClose]. */
@Composable
fun PageHeader(onClose: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        middleContent = ComposableSingletonsRoadsideAssistanceFaqScreenKt.pageHeaderTitle,
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onClose,
            )
        },
    )
}

/** One question, closed at first; a tap opens it to show [body]. */
@Composable
fun FaqAccordionItem(title: StringData, body: StringData) {
    // Starts closed. Because it is remembered per call site, each item keeps its own flag across
    // recompositions, but the flag is lost when the item leaves composition.
    val open = remember { mutableStateOf(false) }
    // The item is controlled: its open state is read from open.value, and only the setter passed
    // as onOpenChange changes that value, which recomposes the item.
    DS.accordionItem(
        properties = DSAccordionItem.Properties(content = DSContent.Properties(label = title)),
        onOpenChange = RoadsideFaqOpenStateSetter(open),
        state = DSAccordionItem.State(open = open.value),
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = body,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
            )
        )
    }
}

/**
 * Empty type; the FAQ composables are this file's top-level functions.
 */
class RoadsideAssistanceFaqScreenKt
