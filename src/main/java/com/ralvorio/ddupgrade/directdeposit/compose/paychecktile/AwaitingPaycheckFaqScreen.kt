/*
 * Wraps the FAQ content and the contact-support button in the design-system theme. The content
 * goes in the main slot of DDUpgradeStickyComponent, and the button, preceded by a 16 spacer, goes
 * in its sticky slot.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.paychecktile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.views.DDUpgradeStickyComponent
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun AwaitingPaycheckFaqScreen(
    title: String,
    content: String,
    onBackClick: () -> Unit,
    onContactSupportClick: () -> Unit
) {
    DS.DesignSystemTheme {
        // topPadding takes the raw value of the 24 spacing token, as a plain number rather than a
        // Dp.
        DDUpgradeStickyComponent(
            mainContent = { 
                AwaitingPaycheckFaqContent(
                    title = title,
                    content = content,
                    onBackClick = onBackClick
                )
            },
            stickyContent = { 
                Spacer(modifier = Modifier.height(Global.Spacing.space16))
                ContactSupportButton(
                    onContactSupportClick = onContactSupportClick
                )
            },
            topPadding = Global.Spacing.space24.value
        )
    }
}
