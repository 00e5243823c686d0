/*
 * Opens the notification preferences screen and passes the screen source from an intent key to its
 * fragment. The companion builds the launch intent with the source stored under "screenSource".
 * onCreate installs a fragment factory that reads that extra back and copies it into the
 * fragment's arguments. The factory must be set before super.onCreate, because that is when the
 * fragment manager recreates saved fragments.
 */
package com.ralvorio.notificationcenter.prefs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.notificationcenter.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.ui.util.AHStatusBarUtil

class NotificationPreferencesActivity : AppCompatActivity(R.layout.activity_notification_preferences) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment needs the screen source from the launching intent, so it is built here.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Inside the anonymous factory, this refers to the factory, so the activity is
            // captured under its own name to reach its intent.
            private val activity = this@NotificationPreferencesActivity
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    NotificationPreferencesFragment::class.java.name -> {
                        // A missing intent, missing extras, a missing key or a value of another
                        // type all end in the exception below, so the fragment is never built
                        // without a source.
                        val source = activity.intent?.extras?.get(
                            "screenSource"
                        ) as? NotificationPreferenceScreenSource
                            ?: throw RalvorioException("Unable to get screenSource from intent")
                        NotificationPreferencesFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable(
                                    "screenSource", source
                                )
                            }
                        }
                    }
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        AHStatusBarUtil.setStatusBarColor(this, R.color.status_bar_retail_style)
        super.onCreate(savedInstanceState)
    }

    companion object : IntentResolver<IntentKey.NotificationsPreferences> {
        override fun getStartIntent(context: Context, key: IntentKey.NotificationsPreferences): Intent {
            return Intent(context, NotificationPreferencesActivity::class.java).apply {
                Bundle().apply {
                    putSerializable(
                        "screenSource",
                        key.screenSource
                    )
                    // Here this is the bundle, while putExtras resolves to the enclosing intent,
                    // so the bundle's single entry is copied into the intent's extras.
                    putExtras(this)
                }
            }
        }
    }
}
