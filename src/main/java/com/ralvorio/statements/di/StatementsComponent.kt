/*
 * Dagger component for the statements feature. It exposes its view models and view-model factories
 * as properties and injects StatementPreviewFragment. InjectorProvider builds one and registers it
 * per application.
 */
package com.ralvorio.statements.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.statements.fragments.StatementPreviewFragment
import com.ralvorio.statements.fragments.v2.StatementListViewModel
import com.ralvorio.statements.viewmodel.ProductListViewModel
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel
import com.ralvorio.statements.viewmodel.StatementsViewModel

internal interface StatementsComponent : FeatureComponent {

    val productListViewModel: ProductListViewModel

    val statementListViewModelFactory: StatementListViewModel.Factory

    val statementsViewModel: StatementsViewModel

    val statementPreviewViewModelFactory: StatementPreviewViewModel.Factory

    fun inject(fragment: StatementPreviewFragment)
}
