package com.ralvorio.testsupport

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The card screens whose own host is left out or takes a long start: the fragment is shown alone in a plain activity
// (of the given class, e.g. one that implements the fragment's listener), after the activity-scoped view models the
// fragment reads are put in the activity's store, as its host's onCreate would.
fun <A : AppCompatActivity> hostFragment(host: Class<A>, fragment: Fragment, vararg models: ViewModel): A {
    val activity = Robolectric.buildActivity(host)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
    for (model in models) {
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = model as T
        })[model.javaClass]
    }
    activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
    activity.supportFragmentManager.beginTransaction().add(android.R.id.list, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** A tracking manager that keeps the screen name of each event it is given. */
class ScreenLog {
    val screens = mutableListOf<Any?>()
    val manager: com.ralvorio.platform.services.analytics.TrackingManager = fake { name, args ->
        // Screen views arrive through track or trackEvent (a default method the proxy answers), their name in the map.
        args?.filterIsInstance<Map<*, *>>()?.firstOrNull { "screenName" in it }?.let { screens += it["screenName"] }
        null
    }
}
