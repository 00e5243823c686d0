/*
 * Exposes the statement groups from GetStatementGroupUseCase to the screen as a StateFlow.
 */
package com.ralvorio.documents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.documents.model.StatementGroupState
import com.ralvorio.documents.usecase.GetStatementGroupUseCase
import com.ralvorio.documents.util.DocumentCenterEventTracker
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal class StatementGroupViewModel @AssistedInject constructor(
    private val eventTracker: DocumentCenterEventTracker,
    getStatementTypesUseCase: GetStatementGroupUseCase,
) :
    ViewModel() {

    /**
     * Invokes the use case once at construction and collects its flow eagerly in viewModelScope,
     * so state reads Loading until the first group state arrives, and collection stops when the
     * ViewModel is cleared.
     */
    val state: StateFlow<StatementGroupState> = getStatementTypesUseCase().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        StatementGroupState.Loading
    )

    @AssistedFactory
    interface Factory {
        fun create(): StatementGroupViewModel
    }
}
