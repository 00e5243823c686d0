/*
 * Holds a header text and renders it as a design-system label; invoke is a composable extension on
 * DS, so it needs a DS receiver.
 */
package filevault.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

class PageHeaderLambda(val label: String) {
    @Composable
    operator fun DS.invoke() {
        Label(
            DSLabel.Properties(
                stringData = rawData(label),
            ),
        )
    }
}
