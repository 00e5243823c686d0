/*
 * Draws a page header as a themed surface holding a full-width Box with three overlapping slots:
 * start at center-left, middle centered, end at center-right. Each slot is a nullable lambda that
 * runs with the DS receiver. Properties set background opacity, and TestTags adds an optional test
 * tag.
 */
package com.ralvorio.design_system.components.navigation.page_header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

/**
 * Page header with optional start, middle and end content.
 *
 * ### Details:
 * Height is at most 56dp.
 * The middle content is inset by 56dp on both sides.
 *
 * @see DSPageHeader
 */
@Composable
fun DS.PageHeader(
    properties: DSPageHeader.Properties = DSPageHeader.Properties(),
    modifier: Modifier = Modifier,
    testTags: DSPageHeader.TestTags? = null,
    startContent: (@Composable DS.() -> Unit)? = null,
    middleContent: (@Composable DS.() -> Unit)? = null,
    endContent: (@Composable DS.() -> Unit)? = null,
) {
    // Transparent sets the primary background's alpha to 0; otherwise the alpha is 1.
    themedSurface(
        color = DS.colors.background.primary.withAlpha(if (properties.transparent) 0f else 1f),
    ) {
        // The caller's modifier comes first, so its constraints apply before the test tag, full
        // width, 56dp height cap (no minimum) and inner padding. The padding insets all three
        // slots.
        Box(
            modifier = modifier
                .then(testTags?.pageHeaderTestTag?.let { Modifier.testTag(it) } ?: Modifier)
                .fillMaxWidth()
                .heightIn(max = 56.dp)
                .padding(horizontal = DS.spacing.x.contained),
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart),
            ) {
                // A null slot leaves this Column empty.
                startContent?.invoke(this@PageHeader)
            }

            // The 56dp side padding keeps centered content clear of start or end content up to
            // 56dp wide. Box draws its children in order, so any overlap with the start slot draws
            // on top and the end slot draws over this.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 56.dp)
                ,
                horizontalArrangement = Arrangement.Center,
                content = { middleContent?.invoke(this@PageHeader) },
            )

            Column(
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                endContent?.invoke(this@PageHeader)
            }
        }
    }
}
