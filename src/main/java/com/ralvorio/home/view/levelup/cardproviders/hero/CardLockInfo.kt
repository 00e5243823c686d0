/*
 * Pairs a card's lock state with its token, and its companion gives an ActiveHoursManager a
 * GetAccessTokenUseCase by assigning accessTokenUseCase.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero

import com.landemex.core.ActiveHoursManager
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase

data class CardLockInfo(
    val isCardLocked: Boolean,
    val cardToken: String
) {
    companion object {
        @JvmStatic
        fun injectAccessTokenUseCase(activeHoursManager: ActiveHoursManager, gatuc: GetAccessTokenUseCase) {
            activeHoursManager.accessTokenUseCase = gatuc
        }
    }
}
