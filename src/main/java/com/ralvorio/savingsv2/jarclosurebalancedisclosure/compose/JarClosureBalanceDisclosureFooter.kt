/*
 * Renders the bottom of the page: the legal disclaimer with tappable link spans, a close button
 * and a tertiary transfer button. Every interaction is reported through onEvent and not handled
 * here. Links send LinkClicked with their URL, close sends ClosePageRequested and transfer sends
 * ContinueClicked.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureInteractionEvent
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun JarClosureBalanceDisclosureFooter(
    model: JarClosureBalanceDisclosureModel,
    onEvent: (JarClosureBalanceDisclosureInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are centred horizontally and separated by the item gap, and the bottom padding uses
    // the section margin.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.horizontal.screenMargin)
                .padding(bottom = DS.spacing.vertical.sectionMargin),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.itemGap)
    ) {
        // remember is keyed on the disclaimer, the links and onEvent, so it is rebuilt when any
        // of them changes.
        val legalDisclaimerWithLinks =
            remember(model.legalDisclaimer, model.legalDisclaimerLinks, onEvent) {
                // Starting from the raw disclaimer builder, the fold calls appendWithDefaultStyle
                // once per map entry in iteration order. Each key becomes the link text, paired
                // with a click that carries its value. With an empty map the result is the plain
                // disclaimer. With two entries, two link spans are appended, the first key's span
                // first.
                model.legalDisclaimerLinks.entries
                    .fold(model.legalDisclaimer.rawBuilder()) { builder, (linkText, url) ->
                        builder.appendWithDefaultStyle(linkText) {
                            // The lambda captures url for each entry separately, so each span
                            // reports its own URL.
                            onEvent(JarClosureBalanceDisclosureInteractionEvent.LinkClicked(url))
                        }
                    }
                    .build()
            }

        DS.renderContent(
            properties =
                DSContent.Properties(
                    description = legalDisclaimerWithLinks
                )
        )

        // The close button uses the default hierarchy and sends the same ClosePageRequested event
        // as the header's back action.
        DS.Button(
            properties =
                DSButton.Properties(
                    label = Res.strings.savings_jarClosureBalanceDisclosureClose.resourceData()
                ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onEvent(JarClosureBalanceDisclosureInteractionEvent.ClosePageRequested)
            }
        )

        // The button is labelled with the transfer string but reports ContinueClicked, and the
        // tertiary hierarchy sets it apart from the close button above.
        DS.Button(
            properties =
                DSButton.Properties(
                    label = Res.strings.savings_jarClosureBalanceDisclosureTransfer.resourceData(),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onEvent(JarClosureBalanceDisclosureInteractionEvent.ContinueClicked)
            }
        )
    }
}
