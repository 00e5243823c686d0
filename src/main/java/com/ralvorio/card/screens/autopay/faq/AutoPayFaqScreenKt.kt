@file:JvmName("AutoPayFaqScreenKt")

package com.ralvorio.card.screens.autopay.faq

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.card.viewmodels.AutopayFaqViewModel
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.permissions.di.DaggerLibPermissionsComponent_IA
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun AutoPayFaqScreen(
    autopayFaqViewModel: AutopayFaqViewModel,
    openLiveChat: () -> Unit,
) {
    val uiState by autopayFaqViewModel.uiState.collectAsState()
    // The header's back chevron goes back through the host's dispatcher, as the release's back
    // action for this fragment does (IndexedAction case 7); live chat is no header action.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    AutoPayFaqScreenContent(uiState) { backDispatcher?.onBackPressed() }
}

// The screen itself stands in DaggerLibPermissionsComponent_IA; its header takes the one action, back.
@Composable
fun AutoPayFaqScreenContent(
    uiState: CardTermsExperience,
    onBackPress: () -> Unit,
) {
    DaggerLibPermissionsComponent_IA.AutoPayFaqScreen(uiState, onBackPress)
}

@Composable
fun autoPayAccordionItem(title: StringData, subtitle: StringData) {
    DS.accordionItem(
        properties = DSAccordionItem.Properties(content = DSContent.Properties(label = title)),
        onOpenChange = {},
        state = DSAccordionItem.State(),
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = subtitle,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
            )
        )
    }
}
