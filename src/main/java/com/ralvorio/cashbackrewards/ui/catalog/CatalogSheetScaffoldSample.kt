/*
 * Fills all available space with a transparent Box and draws nothing visible;
 * CatalogSheetScaffoldPreview passes it to OffersSheet.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal val CatalogSheetScaffoldSample: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize().background(Color.Transparent))
}
