/*
 * Screen entry point that tints the status bar with the page's background surface color and dark
 * icons, then draws ActivityDetailContent with the given transaction and back callback.
 */
package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionDetail
import com.ralvorio.ui.util.StatusBar

@Composable
fun ActivityDetailScreen(transactionDetail: TransactionDetail, onBackClick: () -> Unit) {
    StatusBar(color = DS.colors.surface.background.resolve(), darkIcons = true)

    ActivityDetailContent(transactionDetail = transactionDetail, onBackClick = onBackClick)
}
