/*
 * Reads the domicile region code from the user info model and returns an empty string when the
 * lookup fails or the code is missing.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserInfoModel

class GetDomicileRegionCodeUseCaseImpl(
    val homeRepository: HomeRepository
) : GetDomicileRegionCodeUseCase {
    override suspend fun execute(): String = homeRepository.getUserInfoModel()
        .getOrNull()
        ?.domicileRegionCode.orEmpty()
}
