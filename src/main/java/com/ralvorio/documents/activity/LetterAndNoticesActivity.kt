/*
 * Shows the letters and notices list in Compose, backed by a view model built by the injected
 * factory. Creation starts a fetch and renders the screen, passing the row handler, the fetch as a
 * second callback, and finish for the last two. Each resume logs a screen view and refreshes the
 * pending queue. Tapping a row may store it as pending, then opens a PDF preview through the
 * routing navigator.
 */
package com.ralvorio.documents.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.util.extensions.sentenceCase
import com.ralvorio.data.document.model.RalvoRioLetterNotices
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.di.injector
import com.ralvorio.documents.ui.LetterAndNoticesScreen
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels

class LetterAndNoticesActivity : AppCompatActivity() {

    internal val viewModel: LettersAndNoticesViewModel by viewModels {
        injector.lettersAndNoticesViewModelFactory.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so recreating the activity after a configuration change fetches
        // again.
        viewModel.fetchNotices()

        setContent {
            DS.DesignSystemTheme {
                themedSurface(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    LetterAndNoticesScreen(
                        viewModel,
                        this::onRowClicked,
                        viewModel::fetchNotices,
                        this::finish,
                        this::finish,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val trackingManager = viewModel.eventTracker.tracker
        trackingManager.trackScreenViewWithDefaults(screenName = "Letters and notices")
        // Also runs when returning from the preview opened in onRowClicked.
        viewModel.refreshPendingQueue()
    }

    private fun onRowClicked(item: RalvoRioLetterNotices) {
        // Only unviewed items are stored, so tapping a viewed row keeps any earlier pending item.
        if (!item.isViewed) {
            viewModel.pendingNotices = item
        }

        // The enum name is lowercased before sentenceCase, so the title prefix is not in its
        // all-caps form.
        val formattedType = item.type
            .name
            .lowercase()
            .sentenceCase()

        val title = formattedType+" "+item.createdAtLocalFormatted
        // The guid fills the template's format placeholder, so a template ending in "/%s" with
        // guid "abc" ends in "/abc".
        val url = String.format(viewModel.fileUrlTemplate, item.guid)
        val preview = IntentKey.PDFPreview(url = url, fileName = title, productName = "Letter")
        val intent = RoutingComponent.navigator.resolveIntent(this, preview)
        startActivity(intent)
    }

    companion object : IntentResolver<IntentKey.Documents.LetterNotices> {
        /**
         * The key is ignored and no extras are added.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Documents.LetterNotices): Intent {
            return Intent(context, LetterAndNoticesActivity::class.java)

        }

    }


}
