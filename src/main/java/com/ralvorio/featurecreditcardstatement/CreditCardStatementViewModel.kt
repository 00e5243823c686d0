/*
 * Exposes the repository's statement-state flow as a StateFlow and starts a refresh of the
 * requested statement. The factory injects the repository and takes the statement id at runtime.
 */
package com.ralvorio.featurecreditcardstatement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class CreditCardStatementViewModel @AssistedInject constructor(
    repository: CreditCardStatementRepository,
    @Assisted statementId: String?,
) : ViewModel() {
    private val repository: CreditCardStatementRepository = repository
    private val statementId: String? = statementId

    /**
     * This is declared before init, so eager collection starts before the refresh is launched.
     * Loading stays the value until the flow emits.
     */
    val uiState = repository.getCreditCardStatementState().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CreditCardStatementState.Loading,
    )

    init {
        // Throws IllegalStateException for a null id before any refresh starts. The check also
        // smart-casts the constructor parameter, so refresh receives a non-null String.
        checkNotNull(statementId) { "statementId cannot be null" }
        viewModelScope.launch {
            repository.creditCardStatementDataSource.refresh(statementId)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(statementId: String?): CreditCardStatementViewModel
    }
}
