/*
 * Decides whether to show the unified pay router from a config flag, the home state's products and
 * the user's payroll status. It returns false whenever the flag is off, the home state result
 * isn't a success, or the products are null.
 */
package com.ralvorio.domain.home.unifiedpayrouter

import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.isCardEnrolled

class ShouldShowUnifiedPayRouterUseCaseImpl(
  private val unifiedPayRouterConfigVars: UnifiedPayRouterConfigVars,
  private val homeRepository: HomeRepository,
  private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
) : ShouldShowUnifiedPayRouterUseCase {

  override suspend fun execute(): Boolean {
    if (!unifiedPayRouterConfigVars.isEnabled()) return false
    val homeState = (homeRepository.getHomeStateModel() as? Result.Success)?.data ?: return false
    val products = homeState.products ?: return false
    // Shown only to non-payroll users with a deposit account or card enrolled; for example, not
    // payroll, deposit not enrolled and card enrolled gives true.
    return !(isPayrollUser() || (products.depositAccountStatus.enrollmentStatus != ProductEnrollmentStatus.Enrolled && !products.isCardEnrolled()))
  }

  private suspend fun isPayrollUser(): Boolean {
    // A failed result or null data counts as not being a payroll user.
    val status = (isActiveRalvoRioPayrollUseCase.execute() as? Result.Success)?.data
    return status ?: false
  }
}
