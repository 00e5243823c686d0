/*
 * Loads the rows for one legal document group, fixed at creation through the assisted factory, and
 * publishes them as a state flow. Rows stay empty until getLegalDocumentRows runs, which launches
 * in viewModelScope and picks a loader by group. The landing group gets its sections minus
 * excluded subsection groups, the deposit account group waits on the first settled transfer status
 * to choose its documents, and other groups get the group's own documents.
 */
package com.ralvorio.documents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.data.document.repos.LegalDocumentRepository
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.documents.usecase.GetLegalSectionExclusionUseCase
import com.ralvorio.documents.util.DocumentCenterEventTracker
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for fetching and manipulating legal documents.
 */
class LegalDocumentViewModel @AssistedInject constructor(
	private val legalDocumentRepository: LegalDocumentRepository,
	private val legalSectionExclusionUseCase: GetLegalSectionExclusionUseCase,
	private val eventTracker: DocumentCenterEventTracker,
	private val directDepositApiRepository: DirectDepositApiRepository,
	@Assisted private val legalDocumentGroupEnum: LegalDocumentGroupEnum,
) : ViewModel() {

	/**
	 * The group is supplied at runtime through this factory, while the other constructor
	 * dependencies are injected.
	 */
	@AssistedFactory
	interface Factory {
		fun create(group: LegalDocumentGroupEnum): LegalDocumentViewModel
	}

	val title = legalDocumentGroupEnum.title

	private val mutableRows = MutableStateFlow<List<RalvoRioLegalDocumentMeta>>(emptyList())
	/**
	 * Eagerly starts mirroring mutableRows right away in viewModelScope, so rows holds an empty
	 * list until the first update.
	 */
	val rows = mutableRows.stateIn(
		scope = viewModelScope,
		started = SharingStarted.Eagerly,
		initialValue = emptyList(),
	)

	/**
	 * Fetches links for a provided Legal Document group.
	 */
	private suspend fun fetchLegalDocumentLinks(): List<RalvoRioLegalDocumentMeta> {
		when (legalDocumentGroupEnum) {
			LegalDocumentGroupEnum.DEPOSIT_ACCOUNT -> {
				directDepositApiRepository.updateEnabled(true)
				// Only success or failure statuses pass the filter, so first suspends until the
				// first settled status and maps just that one.
				return directDepositApiRepository.observeTransferStatus()
					.filter { it is Result.Success<*> || it is Result.Failure }
					.map {
						// A failure, or a success whose data is null, leaves metaData null, which
						// selects the group's own documents below.
						val metaData = (it as? Result.Success<*>)?.data as OnboardingMetaData?
						val bank = metaData?.issuingBank
						// Only the Lead bank gets every document; any other bank or missing
						// metadata gets this group's documents.
						if (bank == IssuingBank.Lead) {
							legalDocumentRepository.getAllDocuments()
						} else {
							legalDocumentRepository.getDocuments(legalDocumentGroupEnum)
						}
					}
					.first()
			}

			else -> {
				return legalDocumentRepository.getDocuments(legalDocumentGroupEnum)
			}
		}
	}

	/**
	 * Fetches sections for the main Legal Document Center.
	 */
	private suspend fun fetchLegalDocumentSections(): List<RalvoRioLegalDocumentMeta> {
		val sections = legalDocumentRepository.getDocuments(legalDocumentGroupEnum)
		val excluded = legalSectionExclusionUseCase()
		return sections.filter {
			// A row that is not a Subsection yields a null group, so it is kept unless excluded
			// contains null.
			!excluded.contains((it as? RalvoRioLegalDocumentMeta.Subsection)?.group)
		}
	}

	/** Tracks a view of this group's screen under its title. */
	fun trackScreenView() = eventTracker.tracker.trackScreenViewWithDefaults(screenName = title)

	/**
	 * Expose row data to the Legal Document Center subscribers.
	 */
	fun getLegalDocumentRows() {
		viewModelScope.launch {
			val rows = when (legalDocumentGroupEnum) {
				LegalDocumentGroupEnum.LANDING -> fetchLegalDocumentSections()
				// error throws IllegalStateException inside the launched coroutine, so rows is
				// never updated for this group.
				LegalDocumentGroupEnum.OPEN_SOURCE_LIBRARY -> error("Open Source Library is not supported")
				else -> fetchLegalDocumentLinks()
			}
			// Each call starts a separate coroutine, and whichever finishes last sets the whole
			// list.
			mutableRows.update { rows }
		}
	}
}
