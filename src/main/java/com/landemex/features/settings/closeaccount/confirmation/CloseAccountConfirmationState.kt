/*
 * Holds the UI state for the close-account confirmation screen as an immutable data class, and
 * provides a full-screen centred loader composable in its companion object.
 */
package com.landemex.features.settings.closeaccount.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.EMPTY

/**
 * The defaults describe an empty screen, except showPendingDebits, which starts true while the
 * express disclaimer starts hidden.
 */
data class CloseAccountConfirmationState(
    val loading: Boolean = false,
    val title: String = "",
    val confirmationBody: IStyleableText = IStyleableText.EMPTY,
    val showPendingDebits: Boolean = true,
    val pendingDebits: String = "",
    val expressDisclaimerBody: String = "",
    val showExpressDisclaimer: Boolean = false,
) {

    companion object {

        @JvmStatic
        @Composable
        fun ManualRestoreLoadingScreen() {
            // fillMaxSize followed by wrapContentSize(Alignment.Center) centres the column's
            // content in the whole area; the Top and Start settings only place items inside the
            // wrapped column.
            Column(
                modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DS.Loader(properties = DSLoader.Properties(DSLoader.Size.Large))
            }
        }
    }
}
