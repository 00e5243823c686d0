/*
 * Routes a Home request to one of two destinations. It reads an IntentKey.Home from the incoming
 * intent, falling back to a default key, and asks GetHomeNavigationDecisionUseCase which one to
 * open. The chosen activity starts with every original extra copied over, and then this router
 * finishes.
 */
package com.landemex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationIntentExtras
import com.ralvorio.home.categorized.domain.model.GetHomeNavigationDecisionResult
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCase
import com.ralvorio.home.core.ui.CoreTabBarActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import javax.inject.Inject

/**
 * This activity determines at Home whether the categorized navigation should be shown or the old, legacy
 * home activity.
 */
class HomeRouterActivity : AppCompatActivity() {

    @Inject
    lateinit var getHomeNavigationDecision: GetHomeNavigationDecisionUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before getHomeNavigationDecision is used, because the lateinit field
        // is empty until then.
        getDefaultAppComponentForActivity().inject(this)

        // A missing intent, a missing extra or a value of the wrong type all lead to a default
        // IntentKey.Home().
        val homeKey = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent?.let { BankAccountRestoreConfirmationIntentExtras.getHomeKey(it) as IntentKey.Home? }
            else ->
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<Parcelable>(HOME_KEY) as? IntentKey.Home
        } ?: IntentKey.Home()

        val destWithIntent = when (getHomeNavigationDecision.execute()) {
            // CLEAR_TOP or SINGLE_TOP reuses an existing CoreTabBarActivity on the task, and the
            // resolved key goes in under that activity's EXTRA_HOME_KEY name.
            GetHomeNavigationDecisionResult.Categorized ->
                Intent(this, CoreTabBarActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("com.ralvorio.home.core.ui.EXTRA_HOME_KEY", homeKey)
            GetHomeNavigationDecisionResult.Legacy -> ActHome.getStartIntent(this, homeKey)
        }
        // putExtras copies all incoming extras, HOME_KEY included, onto the destination. finish
        // takes the router off the back stack.
        startActivity(destWithIntent.putExtras(intent))
        finish()
    }

    companion object : IntentResolver<IntentKey.Home> {
        /**
         * Stores the key under HOME_KEY, which onCreate reads back directly on versions before API
         * 33.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Home): Intent {
            return Intent(context, HomeRouterActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(HOME_KEY, key)
        }

        private const val HOME_KEY = "com.landemex.HomeRouterActivity.HOME_KEY"
    }
}
