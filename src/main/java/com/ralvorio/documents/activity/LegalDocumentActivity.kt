/*
 * Shows a Compose screen of legal document rows for one document group, which arrives as a
 * serializable intent extra. The companion object builds the launch intent by mapping a routing
 * screen key to a group enum. Row clicks either open a link in a custom tab, route to another
 * legal group screen, or open the open-source licence list. onCreate requests the rows once the
 * content is set, and onResume tracks a screen view.
 */
package com.ralvorio.documents.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.di.injector
import com.ralvorio.documents.ui.LegalDocumentScreen
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

class LegalDocumentActivity : AppCompatActivity() {

    // Created through a saved-state factory so the view model receives the launch arguments
    private val viewModel: LegalDocumentViewModel by viewModels {
        // The cast is non-null, so the activity expects the extra that getStartIntent puts in; a
        // launch without it fails when the view model is first used.
        injector.legalDocumentViewModelFactory.create(intent.getSerializableExtra(ARG_LEGAL_DOCUMENT_GROUP) as LegalDocumentGroupEnum)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DS.DesignSystemTheme {
                themedSurface(Modifier.fillMaxSize()) {
                    LegalDocumentScreen(
                        viewModel = viewModel,
                        onCloseIconClick = ::finish,
                        onRowClicked = ::onRowClicked
                    )
                }
            }
        }

        // onCreate also runs on recreation, such as after rotation, so the rows are requested
        // again each time the activity is created.
        viewModel.getLegalDocumentRows()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the activity returns to the foreground, so a screen view is
        // tracked on each return, not just on first launch.
        viewModel.trackScreenView()
    }

    private fun onRowClicked(item: RalvoRioLegalDocumentMeta) {
        when (item) {
            is RalvoRioLegalDocumentMeta.Linkable -> {
                CustomTabsLauncher.launch(item.url, this)
            }
            is RalvoRioLegalDocumentMeta.Subsection -> {
                // This is the reverse of the mapping in getStartIntent. A PRIVACY_POLICY group
                // becomes the PRIVACY_POLICY screen key, and that key turns back into the
                // PRIVACY_POLICY group in the new intent. Both when expressions have no else
                // branch, so a new enum value needs both mappings before it compiles.
                val screen = when (item.group) {
                    LegalDocumentGroupEnum.LANDING -> IntentKey.Documents.Legal.Screen.LANDING
                    LegalDocumentGroupEnum.TERMS_SERVICES -> IntentKey.Documents.Legal.Screen.TERMS_OF_SERVICES
                    LegalDocumentGroupEnum.PRIVACY_POLICY -> IntentKey.Documents.Legal.Screen.PRIVACY_POLICY
                    LegalDocumentGroupEnum.DEPOSIT_ACCOUNT -> IntentKey.Documents.Legal.Screen.DEPOSIT_ACCOUNT
                    LegalDocumentGroupEnum.RALVORIO_CARD -> IntentKey.Documents.Legal.Screen.RALVORIO_CARD
                    LegalDocumentGroupEnum.OPEN_SOURCE_LIBRARY -> IntentKey.Documents.Legal.Screen.OPEN_SOURCE_LIBRARIES
                }
                startActivity(
                    RoutingComponent.navigator.resolveIntent(
                        this,
                        IntentKey.Documents.Legal(screen)
                    )
                )
            }
            is RalvoRioLegalDocumentMeta.OpenSourceInfo -> {
                startActivity(Intent(this, OssLicensesMenuActivity::class.java))
            }
        }
    }

    /**
     * As the IntentResolver for Documents.Legal keys, it keeps the extra's name private to this
     * class.
     */
    companion object : IntentResolver<IntentKey.Documents.Legal> {
        private const val ARG_LEGAL_DOCUMENT_GROUP = "ARG_LEGAL_DOCUMENT_GROUP"

        override fun getStartIntent(context: Context, key: IntentKey.Documents.Legal): Intent {
            val intent = Intent(context, LegalDocumentActivity::class.java)

            // The group enum goes in as a Serializable extra and is read back with
            // getSerializableExtra when the view model is created.
            intent.putExtra(
                ARG_LEGAL_DOCUMENT_GROUP,
                when(key.screen) {
                    IntentKey.Documents.Legal.Screen.LANDING -> LegalDocumentGroupEnum.LANDING
                    IntentKey.Documents.Legal.Screen.TERMS_OF_SERVICES -> LegalDocumentGroupEnum.TERMS_SERVICES
                    IntentKey.Documents.Legal.Screen.PRIVACY_POLICY -> LegalDocumentGroupEnum.PRIVACY_POLICY
                    IntentKey.Documents.Legal.Screen.DEPOSIT_ACCOUNT -> LegalDocumentGroupEnum.DEPOSIT_ACCOUNT
                    IntentKey.Documents.Legal.Screen.RALVORIO_CARD -> LegalDocumentGroupEnum.RALVORIO_CARD
                    IntentKey.Documents.Legal.Screen.OPEN_SOURCE_LIBRARIES -> LegalDocumentGroupEnum.OPEN_SOURCE_LIBRARY
                }
            )
            return intent
        }
    }
}
