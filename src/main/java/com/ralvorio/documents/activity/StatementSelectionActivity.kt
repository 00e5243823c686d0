/*
 * Hosts the Compose statement selection screen for one statement group read from the launching
 * intent, and routes a tapped statement to a PDF preview. The view model is built lazily from the
 * STATEMENT_TYPE extra, so the intent must carry it before first access. The companion's
 * getStartIntent writes that extra by converting the key's type name into a group constant.
 * onCreate starts the first fetch after setting content, and onResume logs a screen view each time
 * the activity comes back to the foreground.
 */
package com.ralvorio.documents.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.data.document.model.RalvoRioStatementMeta
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.di.injector
import com.ralvorio.documents.ui.StatementSelectionScreen
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels

class StatementSelectionActivity : AppCompatActivity() {

    internal val statementsViewModel: StatementsSelectionViewModel by viewModels {
        // A missing extra gives null and an extra of another type fails the cast, so either case
        // throws when the view model is first read.
        this.injector.statementSelectionViewModel.create(intent.getSerializableExtra("STATEMENT_TYPE") as RalvoRioStatementGroup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DS.DesignSystemTheme {
                themedSurface(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // The close icon and modal cancel both just finish the activity, while modal
                    // retry reruns the same fetch that onCreate starts.
                    StatementSelectionScreen(
                        onRowClicked = ::onRowClicked,
                        viewModel = statementsViewModel,
                        onCloseIconClick = ::finish,
                        onModalRetryClicked = statementsViewModel::fetchStatementList,
                        onModalCancelClicked = ::finish,
                    )
                }
            }
        }
        // Runs on every onCreate, including recreation, so each new instance asks for the
        // statement list again.
        statementsViewModel.fetchStatementList()
    }

    private fun onRowClicked(statementMeta: RalvoRioStatementMeta) {
        // For example, a productName of Checking gives the PDF preview title "Checking Statement".
        val title = "${statementsViewModel.productName} Statement"
        startActivity(
            RoutingComponent.instance.navigator.resolveIntent(
                this,
                IntentKey.PDFPreview(statementMeta.url, statementMeta.name, title),
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the PDF preview logs this screen again with the
        // same product name.
        statementsViewModel.eventTracker.trackStatementSelectionScreen(statementsViewModel.productName)
    }

    /**
     * Lets the router turn a Statement intent key into an explicit intent for this activity.
     */
    companion object : IntentResolver<IntentKey.Documents.Statement> {
        override fun getStartIntent(context: Context, key: IntentKey.Documents.Statement): Intent {
            return Intent(context, StatementSelectionActivity::class.java).apply {
                // valueOf throws IllegalArgumentException when key.type matches no
                // RalvoRioStatementGroup constant name. Readers must use the same "STATEMENT_TYPE"
                // key.
                putExtra(
                    "STATEMENT_TYPE",
                    RalvoRioStatementGroup.valueOf(key.type),
                )
            }
        }
    }
}
