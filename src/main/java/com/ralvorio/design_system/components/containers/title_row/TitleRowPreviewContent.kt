/*
 * Preview content showing a BottomBorder title row with the same StringData as its left label and
 * right description, at the default Medium size and Standalone context.
 */
package com.ralvorio.design_system.components.containers.title_row

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Implementing the composable function type lets an instance be passed as content.
 */
internal class TitleRowPreviewContent(val data: StringData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DS.TitleRow(
            properties = DSTitleRow.Properties(
                type = DSTitleRow.TitleRowType.BottomBorder,
                content = DSContent.Properties(
                    label = data
                ),
                rightContent = DSContent.Properties(
                    description = data
                )
            )
        )
    }
}
