/*
 * Shows a Compose FAQ screen inside the design-system theme, with its title and body read from
 * DDUpgradeConfigVarsImpl. Back and contact-support taps are routed through
 * AwaitingPaycheckFaqAction. The companion object lets the routing layer turn an
 * IntentKey.AwaitingPaycheckFaq into an explicit intent for this activity.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.paychecktile.AwaitingPaycheckFaqScreen
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent

class AwaitingPaycheckFaqActivity : ComponentActivity() {

    @JvmField
    val navigator: Navigator = RoutingComponent.navigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DS.DesignSystemTheme {
                AwaitingPaycheckFaqScreen(
                    title = DDUpgradeConfigVarsImpl.awaitingPaycheckFaqTitle,
                    content = DDUpgradeConfigVarsImpl.awaitingPaycheckFaqContent,
                    onBackClick = { AwaitingPaycheckFaqAction(this, 0).invoke() },
                    onContactSupportClick = { AwaitingPaycheckFaqAction(this, 1).invoke() },
                )
            }
        }
    }

    companion object : IntentResolver<IntentKey.AwaitingPaycheckFaq> {
        /**
         * The key adds no extras to the intent, so the screen depends only on the config values
         * read when it is composed.
         */
        override fun getStartIntent(context: Context, key: IntentKey.AwaitingPaycheckFaq): Intent {
            return Intent(context, AwaitingPaycheckFaqActivity::class.java)
        }
    }
}
