/*
 * Works out the user's CashoutPayrollState through checks in a fixed order, returning at the first
 * one that decides. A valid debug override wins outright. After that, the payroll config flag, an
 * active payroll connection and a CashOut product must each be present, or the result is
 * INELIGIBLE. Only then do the product's status and the value-prop shared pref pick the final
 * state.
 */
package com.ralvorio.datacashout.usecases

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.CashoutPayrollDebugConfig
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.data.CashoutPayrollState
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull

internal class GetCashoutPayrollStateUseCaseImpl @Inject constructor(
   private val cashOutSharedPrefs: CashOutSharedPrefs,
   private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
   private val cashOutPayrollConfig: CashOutPayrollConfig,
   private val productRepository: ProductRepository,
   private val cashoutPayrollDebugConfig: CashoutPayrollDebugConfig
) : GetCashoutPayrollStateUseCase {

   override suspend fun invoke(): CashoutPayrollState {
      // The delegate is read at call time, so a changed debug pref applies on the next invoke;
      // null means no override.
      val overrideStateName: String? by cashoutPayrollDebugConfig.overrideStateNamePref
      overrideStateName?.let { overridingStateName ->
         try {
            // valueOf needs the exact constant name: "ENROLLED" returns ENROLLED, while "enrolled"
            // throws and falls through.
            return CashoutPayrollState.valueOf(overridingStateName)
         } catch (ex: IllegalArgumentException) {
            // An unknown override name falls back to the computed state
         }
      }
      if (!cashOutPayrollConfig.isPayrollEnabled) {
         return CashoutPayrollState.INELIGIBLE
      }
      // A failed lookup counts as no active payroll connection
      val isActivePayrollConnection = (isActiveRalvoRioPayrollUseCase.execute() as? Result.Success)?.data ?: false
      if (!isActivePayrollConnection) {
         return CashoutPayrollState.INELIGIBLE
      }

      // Skips loadables with no data and lists without a CashOut product; firstOrNull suspends
      // until a match arrives and yields null only if the flow ends first.
      val cashOutProduct: Product? = productRepository.getProducts()
         .mapNotNull { loadable -> loadable.getOrNull()?.products }
         .mapNotNull { products -> products.firstOrNull { product -> product.type == ProductType.CashOut } }
         .firstOrNull()

      if (cashOutProduct == null) {
         return CashoutPayrollState.INELIGIBLE
      }
      val cashoutPayrollEducationScreenVisited = cashOutSharedPrefs.hasSeenCashoutPayrollValueProp
      return when (cashOutProduct.status) {
         ProductStatus.Ineligible -> CashoutPayrollState.INELIGIBLE
         ProductStatus.Enrolled -> CashoutPayrollState.ENROLLED
         // These three statuses depend only on the pref, so NeverEnrolled with the pref true gives
         // ENROLLMENT_STARTED.
         ProductStatus.Started,
         ProductStatus.UnEnrolled,
         ProductStatus.NeverEnrolled -> {
            if (cashoutPayrollEducationScreenVisited) {
               CashoutPayrollState.ENROLLMENT_STARTED
            } else {
               CashoutPayrollState.ELIGIBLE
            }
         }
      }
   }
}
