/*
 * Renders one item of a lazy list in the timesheet bottom sheet: a full-width column that holds a
 * single example image, centred horizontally and padded using the theme's dimensions. The invoke
 * function runs in the caller's LazyItemScope, so item-scoped modifiers are available inside its
 * body.
 */
package com.ralvorio.fileupload.timesheet.example

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.datacashout.CashoutDataModule_ProvideSocialImpactRepositoryFactory

/**
 *  Timesheet bottom sheet item section content.
 */
internal object ExampleTimesheetBottomSheetItemContent {
    /**
     * The caller must pass the LazyItemScope from inside a LazyColumn or LazyRow item, because
     * this function uses that scope as its receiver.
     */
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) = with(lazyItemScope) {
        // The column fills the full width so that horizontal centring puts the image in the middle
        // of the sheet.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes from RalvorioTheme.dimens, so the spacing follows the theme.
            Image(
                painter = painterResource(id = CashoutDataModule_ProvideSocialImpactRepositoryFactory.timesheet_example),
                contentDescription = "",
                modifier = Modifier.padding(
                    start = RalvorioTheme.dimens.paddingLarge,
                    end = RalvorioTheme.dimens.paddingLarge,
                    bottom = RalvorioTheme.dimens.paddingSmall
                )
            )
        }
    }
}
