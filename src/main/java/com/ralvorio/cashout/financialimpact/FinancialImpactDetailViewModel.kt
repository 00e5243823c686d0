/*
 * Collects card states from the repository's user profile into a StateFlow that starts as Hide. It
 * posts close and terms navigation events through LiveData. toggle rewrites the current Success
 * state in place to expand or collapse the footer.
 */
package com.ralvorio.cashout.financialimpact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.R
import com.ralvorio.cashout.financialimpact.compose.LegalDoc
import com.ralvorio.tracking.models.UserViewedScreenParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FinancialImpactDetailViewModel(
  private val useCase: FinancialImpactDetailUseCase,
  private val analytics: FinancialImpactAnalytics
) : ViewModel() {

  private val mutableUiState =
    MutableStateFlow<FinancialImpactCardDetailUiState>(FinancialImpactCardDetailUiState.Hide)
  val uiState = mutableUiState

  internal val mutableStoryEvents = MutableLiveData<FinancialImpactStoryEvent>()
  val storyEvents: LiveData<FinancialImpactStoryEvent> = mutableStoryEvents



  init {
    // Runs for the life of viewModelScope. Analytics fire on every Success emission, not only the
    // first.
    viewModelScope.launch {
      FinancialImpactCardUiStateFlow(
        source = useCase.repository.userProfile,
        useCase = useCase
      ).collect {
        // Each new upstream state replaces the whole value, so an expanded footer falls back to
        // the short, collapsed one.
        mutableUiState.value = it
        when (it) {
          FinancialImpactCardDetailUiState.Hide -> {}
          is FinancialImpactCardDetailUiState.Success -> analytics.trackUserViewedScreen(
            UserViewedScreenParameters.ScreenName.FinancialImpactDetailsScreen,
            mapOf("numberOfOverdraftsAvoided" to it.numberOfOverdraftsAvoided)
          )
        }
      }
    }
  }

  fun close() {
    mutableStoryEvents.value = FinancialImpactStoryEvent.Close
  }

  fun legalDocsClick(legalDoc: LegalDoc) {
    when (legalDoc) {
      LegalDoc.Tos -> mutableStoryEvents.value =
        FinancialImpactStoryEvent.NavigateToTOS(useCase.configVars.financialImpactDisclaimer)
    }
  }

  /** Swaps the footer between the short disclaimer and the long one with its placeholders filled. */
  fun toggle() {
    // Toggling while hidden does nothing.
    val state = mutableUiState.value as? FinancialImpactCardDetailUiState.Success ?: return
    val configVars = useCase.configVars
    // The label resource doubles as the expanded flag: "more" means the footer is currently
    // collapsed.
    mutableUiState.value = if (state.expandCollapseLabelResource == R.string.more) {
      val count = state.numberOfOverdraftsAvoided
      // A count of "6" picks the more-than-five template, while "5" or a non-numeric count
      // (treated as 0) picks the regular long one.
      val template = if ((count.toIntOrNull() ?: 0) > 5) {
        configVars.financialImpactDetailsDisclaimerLongMoreThanFiveAvoided
      } else {
        configVars.financialImpactDetailsDisclaimerLong
      }
      state.copy(footerText = useCase.formatOverdraftMessage(template, count), expandCollapseLabelResource = R.string.less)
    } else {
      state.copy(footerText = configVars.financialImpactDetailsDisclaimerShort, expandCollapseLabelResource = R.string.more)
    }
  }

  companion object
}
