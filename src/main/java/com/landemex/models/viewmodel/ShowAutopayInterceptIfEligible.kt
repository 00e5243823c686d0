/*
 * Emits the autopay intercept event only when the account lookup succeeds and every nested check
 * passes; otherwise nothing is sent.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.showAutopayInterceptIfEligible() {
    (ralvorioAccountApiDataSource.getRalvorioAccountModel() as? Result.Success)?.data?.apply {
        // A null isAutoPayOn counts as off, while a null interactedWithUnifiedAutoPayTerms counts
        // as not interacted.
        if (isAutoPayOn == true && interactedWithUnifiedAutoPayTerms != true) {
            // A missing saved-state key reads as null and so passes.
            if (savedStateHandle.get<Boolean>("didInteractWithAutoPayV2Intercept") != true) {
                if (autopayConfigVars.isAutopayEnabled) {
                    navigationEvents setSingleEventValue HomeNavigationEvent.ShowAutoPayIntercept
                }
            }
        }
    }
}
