/*
 * Builds the list of activity filter options for the user by combining three repository flows:
 * debit card status, the loadable product state and the product data. The result is exposed as a
 * StateFlow that starts collecting on first subscription and begins with an empty option list. The
 * options depend first on whether user data has loaded. When the multi-product config is on, they
 * then depend on cash-out enrollment. Finally they depend on cash-out link enrollment, migration
 * status and whether the user has an active debit card.
 */
package com.ralvorio.accountactivity.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.accountactivity.screens.filter.ActivityFilterUiState
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ActivityFilterViewModel(
  private val homeRepository: HomeRepository,
  private val productRepository: ProductRepository,
  private val multiProductConfigVars: MultiProductConfigVars,
  private val isMigratedCashoutLinkUserUseCase: IsMigratedCashoutLinkUserUseCase
) : ViewModel() {

  val activityFilterUiState: StateFlow<ActivityFilterUiState> = combine(
    homeRepository.debitCardStatus,
    productRepository.getLoadableProducts(),
    productRepository.getProducts(),
  ) { debitCardStatusState, loadableProducts, products ->

    if (debitCardStatusState !is UserState.Data) {
      // Until the debit card status carries data, no filters are offered, which matches the
      // StateFlow's initial value.
      return@combine ActivityFilterUiState(filterOptions = emptyList())
    }

    if (multiProductConfigVars.isEnabled()) {
      // Any product state other than a successful load counts as not enrolled, so loading or
      // failed fetches fall into the transfer-only list below.
      val isCashoutUser: Boolean = when (loadableProducts) {
        is Loadable.Initial,
        is Loadable.Loading,
        is Result.Failure -> false

        is Result.Success -> loadableProducts.data.isCashOutEnrolled
      }
      if (!isCashoutUser) {
        // Non-cash-out users get transfer filters only, and the migration check below is never run
        // for them.
        return@combine ActivityFilterUiState(
          filterOptions = listOf(
            DomainFilterType.ALL,
            DomainFilterType.TRANSFERIN,
            DomainFilterType.TRANSFEROUT
          )
        )
      }
    }

    // Passes null when the product data has not loaded, cast to the nullable Products type the use
    // case takes.
    val isMigratedCashOutLinkUser = isMigratedCashoutLinkUserUseCase.isMigratedCashoutLinkUser(
      products.dataOrNull() as Products?
    )

    // The safe cast and null chain make this false unless products loaded successfully and the
    // flag is true.
    val isEnrolledInCashOutLink =
      (loadableProducts as? Result.Success)?.data?.isCashOutLinkEnrolled == true

    val userFinance = debitCardStatusState.data

    // Debit card user: deposit account and card enrolled, card active or new
    val isADebitCardUser = userFinance.products?.let { productStatus ->
      productStatus.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled &&
        productStatus.cardStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled && (
        productStatus.cardStatus.cardAccountStatus == CardProductStatus.CardAccountStatus.Active ||
          productStatus.cardStatus.cardAccountStatus == CardProductStatus.CardAccountStatus.New
        )
    } ?: false

    // Cash-out link enrollment is checked before debit card status, so an enrolled user with an
    // active card still gets a cash-out link list.
    val filterOptions = if (isEnrolledInCashOutLink) {
      // Migrated users also see the earnings and ordinary transfer-out filters on top of repayment
      // and cash-out link transfers.
      if (isMigratedCashOutLinkUser) {
        listOf(
          DomainFilterType.ALL,
          DomainFilterType.EARNINGS,
          DomainFilterType.REPAYMENT,
          DomainFilterType.TRANSFEROUT,
          DomainFilterType.CASHOUTLINKTRANSFEROUT,
        )
      } else {
        listOf(
          DomainFilterType.ALL,
          DomainFilterType.REPAYMENT,
          DomainFilterType.CASHOUTLINKTRANSFEROUT,
        )
      }
    } else if (isADebitCardUser) {
      // Transfer-in and card transaction filters appear only in this branch, for debit card users
      // without cash-out link enrollment.
      listOf(
        DomainFilterType.ALL,
        DomainFilterType.EARNINGS,
        DomainFilterType.REPAYMENT,
        DomainFilterType.TRANSFERIN,
        DomainFilterType.TRANSFEROUT,
        DomainFilterType.CARDTRANSACTION,
      )
    } else
      listOf(
        DomainFilterType.ALL,
        DomainFilterType.EARNINGS,
        DomainFilterType.REPAYMENT,
        DomainFilterType.TRANSFEROUT,
      )

    // For example, a non-enrolled user with an enrolled deposit account and a New card gets six
    // options.
    ActivityFilterUiState(
      filterOptions = filterOptions,
      isMigratedCashoutLinkUser = isMigratedCashOutLinkUser
    )
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Lazily,
    initialValue = ActivityFilterUiState(emptyList())
  )
}
