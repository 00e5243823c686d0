/*
 * Drives the cash-out amount dial for a banked EWA transfer by building a CashOutViewState from
 * the flow data, the amount state and config copy. The flow data passed in is written into the
 * SavedStateHandle at construction and read back through getCashOutFlowData, which falls back to
 * the constructor value when the handle holds none. A coroutine started in init loads products,
 * sets the enrollment flag and then republishes the view state. Until that finishes, or if loading
 * yields null, the subheader keeps the default subtitle.
 */
package com.ralvorio.cashout.bankewa.lbatransferout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.cashout.ui.CashOutViewState
import com.ralvorio.cashout.cashout.ui.CashOutWheelViewModel
import com.ralvorio.cashout.cashout.usecase.GetVerticalTipDialViewStateUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.extensions.awaitLoaded
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.buildStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BankedEwaCashOutWheelViewModel @AssistedInject constructor(
  @Assisted override val savedStateHandle: SavedStateHandle,
  @Assisted private val cashOutFlowData: CashOutFlowData,
  private val bankedEWAConfigVars: BankedEWAConfigVars,
  private val getVerticalTipDialViewStateUseCase: GetVerticalTipDialViewStateUseCase,
  private val cashOutLinkConfigVars: CashOutLinkConfigVars,
  private val productRepository: ProductRepository,
) : CashOutWheelViewModel(savedStateHandle) {

  /**
   * Written only by the product-loading coroutine in init; false until products load, and stays
   * false if they never do.
   */
  private var isCashOutLinkEnrolled: Boolean = false

  init {
    // Stored so that getCashOutFlowData reads the handle's copy before the constructor argument.
    savedStateHandle[CASH_OUT_FLOW_DATA_KEY] = cashOutFlowData

    viewModelScope.launch {
      // A null result from awaitLoaded ends the coroutine early, leaving the flag false and the
      // view state unrebuilt.
      val products = productRepository.getLoadableProducts().awaitLoaded() ?: return@launch
      isCashOutLinkEnrolled = products.isCashOutLinkEnrolled
      // Rebuild the view state after the flag is set, because createSubHeaderText reads it.
      viewStateFlow.value = currentViewState()
    }
  }

  override fun currentViewState(): CashOutViewState {
    // reset the amount if it's been updated
    if (getCashOutFlowData().cashoutAmount.value > 0) {
      // Only a positive flow amount overrides the current selection; a zero amount leaves
      // amountStateFlow as it was.
      amountStateFlow.update {
        it.copy(
          cashoutAmountInCents = getCashOutFlowData().cashoutAmount.value,
        )
      }
    }

    val availableAmount = getCashOutFlowData().maxAvailable.value
    val amountViewState = amountStateFlow.value
    // The dial always starts from the use case's default tip, whatever was chosen before.
    val initialTip = GetVerticalTipDialViewStateUseCase.defaultValue
    val dialtipViewState = GetVerticalTipDialViewStateUseCase.createViewState(
      initialTip,
      availableAmount,
      amountViewState.cashoutAmountInCents
    )
    // The config title's {AMOUNT} token is replaced with maxAvailable formatted without a dollar
    // sign.
    val dialLabel = (bankedEWAConfigVars
        .ddaTransferInAmountSelectionTitle
        .replace(
          TITLE_AMOUNT_REPLACEMENT_TOKEN,
          getCashOutFlowData().maxAvailable.formatMoney(showDollarSign = false)
        )).buildStyleableText()
    val actionText = StyleableText(2131956771)
    return CashOutViewState(
      buttonText = actionText,
      headerText = dialLabel,
      subHeaderText = createSubHeaderText(),
      verticalTipDialViewState = dialtipViewState,
    )
  }

  override fun createSubHeaderText(): StyleableText {
    val defaultDescription = bankedEWAConfigVars.ddaTransferInAmountSelectionSubtitle.buildStyleableText()
    // Enrolled users get the cash-out link copy instead of the banked EWA subtitle.
    val description = if (isCashOutLinkEnrolled) cashOutLinkConfigVars.copyText12.buildStyleableText() else defaultDescription
    return description
  }

  public fun getCashOutFlowData(): CashOutFlowData {
    return savedStateHandle.get<CashOutFlowData>(CASH_OUT_FLOW_DATA_KEY)
      ?: cashOutFlowData
  }

  companion object {
    const val TITLE_AMOUNT_REPLACEMENT_TOKEN = "{AMOUNT}"
    private const val CASH_OUT_FLOW_DATA_KEY = "cashout_flow_data"
  }

  @AssistedFactory
  interface Factory {
    fun create(
      savedStateHandle: SavedStateHandle,
      cashOutFlowData: CashOutFlowData,
    ): BankedEwaCashOutWheelViewModel
  }
}
