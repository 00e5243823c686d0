/*
 * Hosts the notification center: onCreate puts the fragment the shared navigator resolves for the
 * notification center key into the container, and a deeplink the fragment reports goes back to the
 * caller as the result before the activity finishes.
 */
package com.ralvorio.notificationcenter.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.home.ui.NotificationCenterFragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import java.util.Locale

class NotificationCenterActivity : AppCompatActivity(R.layout.f_notification_center), NotificationCenterFragment.Listener {

    val navigator: Navigator = RoutingComponent.navigator
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = navigator.resolveFragment(FragmentKey.NotificationCenter)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.nc_fragment_container, fragment, null)
        transaction.commit()
    }

    override fun openDeeplink(deeplink: String) {
        var urlDeeplink = deeplink
        if (urlDeeplink.startsWith("ralvorio://", ignoreCase = true)) {
            urlDeeplink = urlDeeplink.lowercase(Locale.ROOT).substringAfter("ralvorio://")
        }
        // The link travels as the result Intent's action string.
        setResult(RESULT_OK, Intent(urlDeeplink))
        finish()
    }

    companion object {
    }
}
