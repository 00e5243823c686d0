package filevault.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS

/**
 * Empty page header content.
 */
@Composable
@Suppress("TopLevelComposableFunctions")
private fun DS.PageHeaderContent() {
}

/**
 * The page header content as one shared instance, for ErrorStateComposables' lambda.
 */
internal object PageHeaderContent {
    @Composable
    operator fun DS.invoke() {
        this.PageHeaderContent()
    }
}
