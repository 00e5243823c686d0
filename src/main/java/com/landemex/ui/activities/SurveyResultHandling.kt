package com.landemex.ui.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * A completed survey goes straight to the login-success path. Otherwise the use case decides whether PIN
 * creation comes first.
 */
internal fun ActLanding.handleSurveyResult(isSurveyComplete: Boolean = false) {
    lifecycleScope.launch {
        if (isSurveyComplete) {
            completeLogin()
        } else if (isAlternateLoginPromptRequiredUseCase.execute()) {
            handleFirstCreatePin()
        } else {
            completeLogin()
        }
    }
}
