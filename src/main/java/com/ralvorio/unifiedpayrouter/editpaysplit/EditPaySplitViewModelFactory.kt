/*
 * Builds EditPaySplitViewModel instances for the Android ViewModelProvider from the edit data,
 * messages and use cases given to the factory's constructor. The factory keeps no state beyond
 * these values, so each create call builds a fresh view model from the same dependencies. A
 * request for any other class fails with an exception whose message comes from the injected
 * template.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation.ValidateBankAccountUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCase
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider

/**
 * initialData may be null; the factory never checks it and passes it, along with
 * missingDataErrorMessage, straight to the view model.
 */
public class EditPaySplitViewModelFactory(
  private val initialData: EditPaySplitData?,
  private val missingDataErrorMessage: String,
  private val validateBankAccountUseCase: ValidateBankAccountUseCase,
  private val wrongViewModelMessageTemplate: String,
  // Injected for bank metadata fetching
  private val fetchBankMetadataUseCase: FetchBankMetadataUseCase,
  private val batchUpdateFlowsUseCase: BatchUpdateFlowsUseCase,
  private val errorMessageProvider: ErrorMessageProvider,
  private val redistributeAllocationsUseCase: RedistributeAllocationsUseCase,
  private val computeAllocationPercentagesUseCase: ComputeAllocationPercentagesUseCase,
  private val applyAllocationPercentagesUseCase: ApplyAllocationPercentagesUseCase,
  private val getPercentagesForPercentModeUseCase: GetPercentagesForPercentModeUseCase,
  private val updateBankAccountPercentageUseCase: UpdateBankAccountPercentageUseCase,
  private val unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker,
  private val getPrimaryBankAccountIdUseCase: GetPrimaryBankAccountIdUseCase
) : ViewModelProvider.Factory {

  /**
   * The compiler cannot check the cast to T; the exact class check in create is what keeps it
   * sound.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Exact equality, not isAssignableFrom, so subclasses and superclasses of
    // EditPaySplitViewModel are rejected too.
    if (modelClass != EditPaySplitViewModel::class.java) {
      // The template is filled by String.format, so it needs a placeholder such as %s for the
      // class name; "%s unsupported" with class X gives "X unsupported".
      throw IllegalArgumentException(wrongViewModelMessageTemplate.format(modelClass.name))
    }
    // Some argument names differ from the field names: validateBankAccountUseCase becomes
    // validateBankAccount, and the compute and apply use cases become computePercentagesUseCase
    // and applyPercentagesUseCase.
    return EditPaySplitViewModel(
      initialData = initialData,
      missingDataErrorMessage = missingDataErrorMessage,
      validateBankAccount = validateBankAccountUseCase,
      fetchBankMetadataUseCase = fetchBankMetadataUseCase,
      batchUpdateFlowsUseCase = batchUpdateFlowsUseCase,
      errorMessageProvider = errorMessageProvider,
      redistributeAllocationsUseCase = redistributeAllocationsUseCase,
      computePercentagesUseCase = computeAllocationPercentagesUseCase,
      applyPercentagesUseCase = applyAllocationPercentagesUseCase,
      getPercentagesForPercentModeUseCase = getPercentagesForPercentModeUseCase,
      updateBankAccountPercentageUseCase = updateBankAccountPercentageUseCase,
      unifiedPayRouterRumTracker = unifiedPayRouterRumTracker,
      getPrimaryBankAccountIdUseCase = getPrimaryBankAccountIdUseCase
    ) as T
  }
}
