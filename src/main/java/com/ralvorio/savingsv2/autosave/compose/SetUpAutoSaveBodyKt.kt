/*
 * Lays out the auto-save setup screen: a heading, the quick-amount selector, a second heading, the
 * bank account card and the employer card, stacked with medium spacing. Selector picks are wrapped
 * in a QuickAmountSelected event before reaching onEvent, while the employer card gets onEvent
 * directly.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.EmployerInfo
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountSelector
import com.ralvorio.savingsv2.common.compose.BankInfo
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent
import com.ralvorio.savingsv2.common.compose.EmployerInfo

@Composable
internal fun SetUpAutoSaveBody(
    model: QuickAmountModel,
    accountInfo: AccountInfo,
    employerInfo: EmployerInfo,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium)
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = 2131956243.resourceData()
            )
        )

        // The selected value is wrapped as SetUpAutoSaveInteractionEvent.QuickAmountSelected so
        // the caller gets a typed event rather than the raw value.
        QuickAmountSelector(
            model,
            { onEvent(SetUpAutoSaveInteractionEvent.QuickAmountSelected(it)) }
        )

        // Extra top padding on top of the column spacing separates the amount section from the
        // account section.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = 2131956237.resourceData()
            ),
            modifier = Modifier.padding(top = DS.spacing.stack.large)
        )

        // takeLast(4) keeps only the last four characters, e.g. "123456789" becomes "6789"; a
        // number shorter than four characters is passed whole, and an empty one gives an empty
        // string.
        BankInfo(
            bankName = accountInfo.bankName,
            accountNumberLast4 = accountInfo.accountNumber.takeLast(4),
            bankLogoUrl = accountInfo.bankLogoUrl,
            accountDescription = accountInfo.accountDescription,
            modifier = Modifier.fillMaxWidth(1f)
        )

        // onEvent is passed through unchanged, so any event the employer card emits reaches the
        // caller without wrapping.
        EmployerInfo(
            label = employerInfo.name,
            detail = employerInfo.upcomingPayCheckDate,
            onEvent = onEvent,
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}
