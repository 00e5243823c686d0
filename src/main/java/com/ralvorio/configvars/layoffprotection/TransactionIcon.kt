package com.ralvorio.configvars.layoffprotection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionType
import com.ralvorio.savingsv2.activitydetail.usecases.TransactionIconUseCaseImpl

/**
 * The icon the transaction type maps to, centered on a circle of its background colour.
 */
@Composable
internal fun TransactionIcon(type: TransactionType, shouldShowAiCard: Boolean) {
    val config = TransactionIconUseCaseImpl().invoke(type, shouldShowAiCard)
    Box(
        Modifier
            .size(DS.sizing.icon.large)
            .background(config.backgroundColor, CircleShape),
        Alignment.Center,
    ) {
        DS.Icon(DSIcon.Properties(size = DSIcon.Size.Medium, icon = config.icon, context = Context.Standalone))
    }
}
