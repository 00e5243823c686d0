/*
 * Shows the statement group screen in Compose and routes its callbacks: a row click opens that
 * group's statements, while both the close icon and error dismissal finish the activity. The view
 * model is read through a delegate whose factory comes from the injector. A view event is tracked
 * on every resume. The companion object lets the router build this activity's start intent from a
 * statement group key.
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
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.di.injector
import com.ralvorio.documents.ui.StatementGroupScreen
import com.ralvorio.documents.viewmodel.StatementGroupViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels

class StatementGroupActivity : AppCompatActivity() {
    // The factory builds the view model from the saved state handle
    private val viewModelDelegate = viewModels<StatementGroupViewModel> { injector.statementGroupViewModel.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize(1.0f)) {
                    StatementGroupScreen(
                        onRowClicked = this@StatementGroupActivity::onRowClicked,
                        onCloseIconClick = this@StatementGroupActivity::finish,
                        viewModel = viewModelDelegate.value,
                        onErrorDismiss = this@StatementGroupActivity::finish,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened statement logs the view again; it
        // always sends the LANDING group's title, not the title of any particular group.
        injector.documentCenterEventTracker.trackStatementViewed(LegalDocumentGroupEnum.LANDING.title)
    }

    private fun onRowClicked(group: RalvoRioStatementGroup) {
        // The target activity is picked by the shared navigator from this key, so this class only
        // passes along the tapped group's name.
        val statement = IntentKey.Documents.Statement(group.name)
        startActivity(RoutingComponent.navigator.resolveIntent(this, statement))
    }

    companion object : IntentResolver<IntentKey.Documents.StatementGroup> {
        /**
         * The key's contents are ignored, so the intent carries no extras.
         */
        override fun getStartIntent(
            context: Context,
            key: IntentKey.Documents.StatementGroup,
        ): Intent = Intent(context, StatementGroupActivity::class.java)
    }
}
