/*
 * Renders the middle section of the disclosure page: a large title label from a string resource,
 * then a large content block. The block's description is a template filled with the formatted
 * balance, jar name, bank name and account number, in that order. The balance is formatted once
 * per distinct totalBalance, and that one string feeds both the template and the styling call.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.utils.toDisplayString

@Composable
fun JarClosureBalanceDisclosureBody(
    model: JarClosureBalanceDisclosureModel,
    modifier: Modifier = Modifier
) {
    // remember is keyed on totalBalance, so the balance is formatted again only when it changes.
    val formattedBalance =
        remember(model.totalBalance) { model.totalBalance.toDisplayString() }

    // Horizontal padding uses the screen margin and top padding uses the section margin, while the
    // footer pads its bottom with the same section margin.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.horizontal.screenMargin)
                .padding(top = DS.spacing.vertical.sectionMargin),
        horizontalAlignment = Alignment.Start
    ) {
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData = Res.strings.savings_jarClosureBalanceDisclosureTitle.resourceData(),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                )
        )

        // The template arguments are positional, so their order here must match the placeholders
        // in the string resource. rawWithDefaultStyle receives the same formattedBalance string
        // that filled the first slot, together with a no-op lambda.
        DS.renderContent(
            properties =
                DSContent.Properties(
                    description =
                        stringResource(
                            Res.strings.savings_jarClosureBalanceDisclosureDescriptionTemplate,
                            formattedBalance,
                            model.jarName,
                            model.bankName,
                            model.accountNumber
                        )
                            .rawWithDefaultStyle(formattedBalance) {}
                            .build(),
                    size = DSContent.Size.Large
                )
        )
    }
}
