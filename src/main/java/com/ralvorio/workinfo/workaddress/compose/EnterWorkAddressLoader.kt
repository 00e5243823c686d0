/*
 * Renders a single large design-system loader and nothing else, set up the same way as
 * CommuteToWorkLocationLoader.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

@Composable
fun EnterWorkAddressLoader() {
    DS.Loader(
        DSLoader.Properties(size = DSLoader.Size.Large),
    )
}
