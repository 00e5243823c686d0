/*
 * Wraps LocationPermissionEnableDialogContent, with its fixed text and no-op callbacks, inside
 * themedSurface.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
fun LocationPermissionEnableDialogSurface() {
    themedSurface {
        LocationPermissionEnableDialogContent()
    }
}
