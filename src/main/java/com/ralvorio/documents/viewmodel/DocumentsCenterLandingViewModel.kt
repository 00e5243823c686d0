/*
 * Holds the document-center landing state: a flow that works out once which document groups to
 * list, and a LiveData channel for one-time landing events. The group list always starts with
 * statements, letters and notices, and policy and terms, adding work documents only for an active
 * payroll user.
 */
package com.ralvorio.documents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.data.document.model.RalvoRioDocumentGroup
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.documents.model.DocumentCenterLandingEvent
import com.ralvorio.documents.model.DocumentCenterViewState
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class DocumentsCenterLandingViewModel @AssistedInject constructor(
    val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase
) : ViewModel() {

    /**
     * The factory takes no assisted arguments; every dependency comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(): DocumentsCenterLandingViewModel
    }

    /**
     * Eagerly starts collection in viewModelScope as soon as the view model is built, so Empty is
     * the value until the payroll check returns and the single Content emission arrives.
     */
    val viewStateFlow: StateFlow<DocumentCenterViewState> = flow {
        // A missing or failed result counts as not active, so work documents stay hidden.
        val isActiveRalvoRioPayrollUser = isActiveRalvoRioPayrollUseCase.execute().valueOrNull() ?: false
        val groups = mutableListOf<RalvoRioDocumentGroup>(
            RalvoRioDocumentGroup.STATEMENT,
            RalvoRioDocumentGroup.LETTER_NOTICE,
            RalvoRioDocumentGroup.POLICY_TERMS,
        )
        if (isActiveRalvoRioPayrollUser) {
            groups.add(RalvoRioDocumentGroup.WORK_DOCUMENTS)
        }
        emit(DocumentCenterViewState.Content(notices = groups))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DocumentCenterViewState.Empty)

    /**
     * The mutable holder is public so other code can post events; viewState exposes the same
     * object as read-only.
     */
    val mutableViewState = MutableLiveData<SingleEvent<DocumentCenterLandingEvent>>()
    val viewState: LiveData<SingleEvent<DocumentCenterLandingEvent>> = mutableViewState
}
