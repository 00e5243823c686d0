package com.ralvorio.authentication.usl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import net.openid.appauth.AuthorizationManagementActivity

/**
 * Receives the USL authorization redirect to finish the current USL sign-in flow.
 *
 * It persists the redirect URI and either starts the mobile handler or hands off to the
 * splash screen (via RoutingComponent) when it is the root of its task.
 */
class UslRedirectReceiverActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Persist the redirect URI so it survives task-stack transitions
        intent.data?.let { uri ->
            applicationContext.getSharedPreferences("pending_auth_data", MODE_PRIVATE).edit(commit = true) {
                putString("pending_redirect_uri", uri.toString())
            }
        }

        if (isTaskRoot) {
            // Nothing below this activity in the task: hand off to Splash via RoutingComponent.
            val splashIntent = RoutingComponent.navigator().createIntent(
                this,
                IntentKey.Splash(false, false)
            ).apply {
                // CLEAR_TOP removes any activities above an existing Splash instance in the target
                // task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(splashIntent)
            finish()
        } else {
            val redirectUri: Uri? = intent.data
            val amIntent = Intent(this, AuthorizationManagementActivity::class.java).apply {
                data = redirectUri
                // CLEAR_TOP with SINGLE_TOP reuses an existing AuthorizationManagementActivity in
                // this task, delivering the redirect through onNewIntent.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
            startActivity(amIntent)
            // Finishing keeps this receiver out of the back stack in both branches.
            finish()
        }
    }

}
