package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

private suspend fun HomeNavigationViewModel.showAutopayInterceptIfEligible() {
    (getRalvorioAccountModel(ralvorioAccountApiDataSource) as? Result.Success)?.value?.apply {
        // A null isAutoPayOn blocks the intercept, but a null terms flag counts as not interacted.
        // A failed account load emits nothing.
        if (isAutoPayOn == true && interactedWithUnifiedAutoPayTerms != true) {
            if (savedStateHandle.b<Boolean>("didInteractWithAutoPayV2Intercept") != true) {
                if (autoPayConfigVars.b()) {
                    navigationEvents setSingleEventValue HomeNavigationEvent.ShowAutoPayIntercept
                }
            }
        }
    }
}
