/*
 * Serves the statement list for one statement group chosen at creation time. The group comes in
 * through the assisted factory; state maps each Result from getStatementList to a view state, and
 * fetchStatementList asks the repository to refresh statements for the stored user and that group.
 */
package com.ralvorio.documents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.data.document.repos.ServiceStatementRepository
import com.ralvorio.documents.model.StatementsSelectionViewState
import com.ralvorio.documents.util.DocumentCenterEventTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class StatementsSelectionViewModel @AssistedInject constructor(
    private val statementRepository: ServiceStatementRepository,
    private val userModelPrefs: UserModelPrefs,
    internal val eventTracker: DocumentCenterEventTracker,
    @Assisted private val product: RalvoRioStatementGroup,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(product: RalvoRioStatementGroup): StatementsSelectionViewModel
    }

    /**
     * Copy of the group's value, read once at construction.
     */
    val productName = product.value

    /**
     * Success with an empty list gives Empty, otherwise Content; Failure gives Error, and any
     * other Result gives Loading, which is also the value before the first emission.
     */
    val state =
        statementRepository.getStatementList()
            .map { result ->
                when (result) {
                    is Result.Success -> {
                        val grouped = result.data
                        if (grouped.isEmpty()) StatementsSelectionViewState.Empty
                        else StatementsSelectionViewState.Content(grouped)
                    }

                    is Result.Failure -> StatementsSelectionViewState.Error
                    else -> StatementsSelectionViewState.Loading
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, StatementsSelectionViewState.Loading)

    fun fetchStatementList() {
        viewModelScope.launch {
            // userId is read from the preferences on each call, not at construction.
            statementRepository.refreshStatements(userModelPrefs.userId, product)
        }
    }
}
