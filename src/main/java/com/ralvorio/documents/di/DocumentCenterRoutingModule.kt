/*
 * Tells the routing layer how documents keys open screens. It contributes no fragment resolvers
 * and maps six intent key classes to the activities that resolve them. PDFPreview is the only key
 * outside the Documents group and opens the statements module's preview activity.
 */
package com.ralvorio.documents.di

import com.ralvorio.documents.activity.DocumentCenterLandingActivity
import com.ralvorio.documents.activity.LegalDocumentActivity
import com.ralvorio.documents.activity.LetterAndNoticesActivity
import com.ralvorio.documents.activity.StatementGroupActivity
import com.ralvorio.documents.activity.StatementSelectionActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.statements.StatementPreviewActivity

object DocumentCenterRoutingModule : BaseRoutingModule {
    /**
     * With an empty map, no fragment key is resolved by this module.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        // No fragments in this feature
        return emptyMap()
    }

    // Each key resolves through the companion object of its activity
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        // Entries are keyed by class, so each key class must appear once; if a key is repeated,
        // mapOf keeps only the last pair.
        return mapOf(
            IntentKey.PDFPreview::class.java to StatementPreviewActivity,
            IntentKey.Documents.LetterNotices::class.java to LetterAndNoticesActivity,
            IntentKey.Documents.StatementGroup::class.java to StatementGroupActivity,
            IntentKey.Documents.Statement::class.java to StatementSelectionActivity,
            IntentKey.Documents.Landing::class.java to DocumentCenterLandingActivity,
            IntentKey.Documents.Legal::class.java to LegalDocumentActivity
        )
    }
}
