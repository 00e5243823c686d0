/*
 * Defines the document center's dependency graph. It fills injected members of the landing
 * activity and the statement preview fragment. It also exposes view model factories and an event
 * tracker that callers fetch directly. One instance is shared through InjectorProvider, so
 * bindings scoped with DocumentCenterScope, such as the tracker, are reused by every screen that
 * reaches it.
 */
package com.ralvorio.documents.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.documents.activity.DocumentCenterLandingActivity
import com.ralvorio.documents.util.DocumentCenterEventTracker
import com.ralvorio.documents.viewmodel.DocumentsCenterLandingViewModel
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel
import com.ralvorio.documents.viewmodel.StatementGroupViewModel
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel
import com.ralvorio.statements.fragments.StatementPreviewFragment
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel

@DocumentCenterScope
internal interface DocumentCenterComponent : FeatureComponent {

    /**
     * Must run before the activity reads any of its injected members.
     */
    fun inject(target: DocumentCenterLandingActivity)

    fun inject(fragment: StatementPreviewFragment)

    /**
     * View models are built from these exposed factories rather than through field injection.
     */
    val documentsCenterLandingViewModel: DocumentsCenterLandingViewModel.Factory
    val statementSelectionViewModel: StatementsSelectionViewModel.Factory
    val statementPreviewViewModelFactory: StatementPreviewViewModel.Factory
    val lettersAndNoticesViewModelFactory: LettersAndNoticesViewModel.Factory
    val statementGroupViewModel: StatementGroupViewModel.Factory
    val legalDocumentViewModelFactory: LegalDocumentViewModel.Factory
    val documentCenterEventTracker: DocumentCenterEventTracker
}
