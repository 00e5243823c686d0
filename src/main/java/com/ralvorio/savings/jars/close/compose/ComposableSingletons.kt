/*
 * Holds ready-made composable lambdas as fields of nested singleton objects, so each lambda is
 * created once and the same instance is reused wherever it is passed. The shared group supplies a
 * centered header label and an empty slot. The close-account group supplies a loading spinner, a
 * column of two label-and-description blocks, and previews of CloseAccountScreen in three states.
 * All text comes from numeric resource ids resolved through resourceData.
 */
package com.ralvorio.savings.jars.close.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.jars.close.CloseAccountScreenState

/**
 * Kotlin object, so every nested lambda field is initialised once, on first access, and then
 * shared.
 */
object ComposableSingletons {

    /**
     * lambda1 takes a DS receiver but still calls renderContent on DS itself; lambda2 draws
     * nothing and fits any slot that must be filled with a composable.
     */
    object SharedKt {

        /**
         * Centered header text.
         */
        val lambda1: @Composable DS.() -> Unit = {
            DS.renderContent(
                content = DSContent.Properties(
                    alignment = DSLabel.Alignment.Center,
                    label = resourceData(2131953241)
                )
            )
        }

        /**
         * Empty content.
         */
        val lambda2: @Composable () -> Unit = {
        }
    }

    /**
     * Each preview passes empty callbacks, so taps do nothing, and the previews differ only in the
     * state they pass. TransferBalance takes an already formatted amount string, such as
     * "$244.36", which is passed through unchanged.
     */
    object CloseAccountScreenKt {

        /**
         * Centered progress indicator.
         */
        val lambda1: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth(1f),
                contentAlignment = Alignment.Center
            ) {
                // No progress value is passed, so the spinner is indeterminate; the full-width Box
                // centers it horizontally.
                CircularProgressIndicator()
            }
        }

        /**
         * Two content blocks, 16dp apart.
         */
        val lambda2: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No alignment is given here, unlike the shared header, so these blocks use the
                // DSContent default.
                DS.renderContent(
                    content = DSContent.Properties(
                        label = resourceData(2131953227),
                        description = resourceData(2131953226)
                    )
                )
                // spacedBy(16.dp) puts the gap only between the two blocks, not above the first or
                // below the second.
                DS.renderContent(
                    content = DSContent.Properties(
                        label = resourceData(2131953222),
                        description = resourceData(2131953221)
                    )
                )
            }
        }

        /**
         * Screen in the confirmation state.
         */
        private val confirmationPreview: @Composable () -> Unit = {
            CloseAccountScreen(
                state = CloseAccountScreenState.Confirmation,
                onTransferPayAnytime = {},
                onReplaceBalance = {},
                onToggleBalanceCheckbox = {},
                onContinue = {},
            )
        }

        /**
         * Screen in the pending transactions state.
         */
        private val pendingTransactionsPreview: @Composable () -> Unit = {
            CloseAccountScreen(
                state = CloseAccountScreenState.PendingTransactions,
                onTransferPayAnytime = {},
                onReplaceBalance = {},
                onToggleBalanceCheckbox = {},
                onContinue = {},
            )
        }

        /**
         * Screen in the transfer balance state.
         */
        private val transferBalancePreview: @Composable () -> Unit = {
            CloseAccountScreen(
                state = CloseAccountScreenState.TransferBalance("\$244.36"),
                onTransferPayAnytime = {},
                onReplaceBalance = {},
                onToggleBalanceCheckbox = {},
                onContinue = {},
            )
        }
    }
}
