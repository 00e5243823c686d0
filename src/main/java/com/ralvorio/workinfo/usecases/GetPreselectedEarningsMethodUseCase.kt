/*
 * Supplies the earnings method that onboarding should preselect.
 */
package com.ralvorio.workinfo.usecases

import com.ralvorio.data.earnings.model.EarningsMethod

interface GetPreselectedEarningsMethodUseCase {
  suspend fun execute(): EarningsMethod
}
