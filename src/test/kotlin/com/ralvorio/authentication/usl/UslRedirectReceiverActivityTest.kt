package com.ralvorio.authentication.usl

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The sign-in redirect as the browser delivers it (a VIEW intent with the redirect uri): the uri is kept in the pending
// auth prefs; inside a running flow it goes on to the AppAuth handler, and as the root of its task to the splash
// screen the navigator resolves.
@RunWith(RobolectricTestRunner::class)
class UslRedirectReceiverActivityTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val uri = Uri.parse("com.example.app:/oauth2redirect?code=abc&state=xyz")

    private fun receive(taskRoot: Boolean): Intent {
        val controller = Robolectric.buildActivity(UslRedirectReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, uri))
        shadowOf(controller.get()).setIsTaskRoot(taskRoot)
        val activity = controller.create().get()
        assertTrue(activity.isFinishing)
        assertEquals(uri.toString(), app.getSharedPreferences("pending_auth_data", Context.MODE_PRIVATE).getString("pending_redirect_uri", null))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun redirectGoesToTheAuthHandlerInAFlowAndToSplashAtTheTaskRoot() {
        // The AppAuth handler must be declared in the manifest, or startActivity throws ActivityNotFoundException.
        shadowOf(app as Application).checkActivities(true)
        val handler = receive(taskRoot = false)
        shadowOf(app as Application).checkActivities(false)
        assertEquals(AuthorizationManagementActivity::class.java.name, handler.component!!.className)
        assertEquals(uri, handler.data)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, handler.flags)

        // The app's routing module maps the splash key; this one stands in for it.
        RoutingComponent.init(listOf(object : BaseRoutingModule {
            override fun provideFragmentResolverMap() = emptyMap<Class<out FragmentKey>, FragmentResolver<*>>()
            override fun provideIntentResolverMap() = mapOf<Class<out IntentKey>, IntentResolver<*>>(
                IntentKey.Splash::class.java to object : IntentResolver<IntentKey.Splash> {
                    override fun getStartIntent(context: Context, key: IntentKey.Splash) = Intent("splash")
                },
            )
        }))
        val splash = receive(taskRoot = true)
        assertEquals("splash", splash.action)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, splash.flags)
    }
}
