/*
 * Passes the padded label preview from LabelBulletPreviewItem to themedSurface as its content,
 * exposed itself as a composable lambda.
 */
package com.ralvorio.design_system.components.shared.label

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal class LabelBulletPreviewSurface(
    private val properties: DSLabel.Properties
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        themedSurface(
            content = LabelBulletPreviewItem(properties),
        )
    }
}
