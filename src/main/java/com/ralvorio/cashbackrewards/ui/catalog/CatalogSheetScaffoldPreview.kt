/*
 * Renders OffersSheet with an empty offer list, 400.dp, fixed flags, a null value, remembered
 * no-op lambdas 0 and 1, and CatalogSheetScaffoldSample as the last argument.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

internal val CatalogSheetScaffoldPreview: @Composable () -> Unit = {
    OffersSheet(emptyList(), 400.dp, false, remember { NoOpOfferClickLambda(0) }, remember { NoOpOfferClickLambda(1) }, false, null, { }, { }, CatalogSheetScaffoldSample)
}
