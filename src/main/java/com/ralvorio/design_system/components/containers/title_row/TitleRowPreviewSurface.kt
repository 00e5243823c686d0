/*
 * Passes a TitleRowPreviewContent built from the same StringData as the content of themedSurface;
 * because it is private, it is usable only within this file.
 */
package com.ralvorio.design_system.components.containers.title_row

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.StringData

private class TitleRowPreviewSurface(val data: StringData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        themedSurface(
            content = TitleRowPreviewContent(data)
        )
    }
}
