package com.landemex.ui.activities

import com.landemex.ui.R
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

internal fun ActLanding.launchLogin(
    shouldDeeplinkToUsl: Boolean = true,
    authCode: String? = null,
) {
    val launchMode = loginNavigator.Builder(this)
    // The intent is built and launched inside a lifecycleScope coroutine, so launchLogin returns
    // before the launch happens. If the activity's lifecycle is destroyed first, the coroutine is
    // cancelled.
    lifecycleScope.launch {
        val loginIntent =
            if (shouldDeeplinkToUsl || authCode != null) {
                launchMode.createUslIntent(authorizationCode = authCode)
            } else {
                launchMode.getMainLoginIntent()
            }
        loginLauncher.launch(
            input = loginIntent,
            options =
                ActivityOptionsCompat.makeCustomAnimation(
                    /* context = */
                    this@launchLogin,
                    /* enterResId = */
                    R.anim.fade_in,
                    /* exitResId = */
                    R.anim.fade_out,
                ),
        )
    }
}
