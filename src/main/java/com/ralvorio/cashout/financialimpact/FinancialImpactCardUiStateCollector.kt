package com.ralvorio.cashout.financialimpact

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.state.UserCashOutState
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class FinancialImpactCardUiStateCollector(
  private val collector: FlowCollector<FinancialImpactCardDetailUiState>,
  private val useCase: FinancialImpactDetailUseCase
) : FlowCollector<UserCashOutState> {
  override suspend fun emit(value: UserCashOutState) {
    // States other than Data, or a disabled config, force the count to zero, so the card is
    // hidden.
    val isFinancialImpactEnabled = value is UserCashOutState.Data && useCase.configVars.enabled
    val numberOfOverdraftsAvoided =
      if (isFinancialImpactEnabled) (value as UserCashOutState.Data).data.numberOfOverdraftsAvoided else 0

    // A null or non-positive count hides the card, which makes the later non-null assertions hold.
    val isOverdraftsAvoidedValid = numberOfOverdraftsAvoided != null && numberOfOverdraftsAvoided > 0
    val state = if (isOverdraftsAvoidedValid) {
      val configVars = useCase.configVars
      // The head names the previous month from the device clock. The saved amount is the fee times
      // the count, e.g. 3500 cents × 2 gives Cents(7000).
      FinancialImpactCardDetailUiState.Success(
        messageHead = "${
          LocalDateTime.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM"))
        } ${configVars.feesAvoided}",
        amountSaved = Cents(configVars.averageOverdraftFees * numberOfOverdraftsAvoided!!).formatMoney(showSign = true),
        amountSavedLabel = "Estimated overdraft fees avoided",
        numberOfOverdraftsAvoided = numberOfOverdraftsAvoided?.toString()!!,
        numberOfoverdraftsAvoidedLabel = configVars.overdraftAvoided,
        averageOverdraftFees = configVars.averageOverdraftFee,
        averageOverdraftFeesValue = Cents(configVars.averageOverdraftFees).formatMoney(),
        disclaimerMessage = configVars.financialImpactDetailsDisclaimerShort,
        iconRes = R.drawable.ic_information_square_white_small
      )
    } else {
      FinancialImpactCardDetailUiState.Hide
    }
    // Hide is emitted too, so an earlier Success is cleared.
    collector.emit(state)
  }
}
