package com.ralvorio.tools.launch

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells how the app last came to the screen: COLD when the process was started for it, WARM when
 * the process lived on but every activity had been destroyed, HOT when an existing activity came
 * back from the background. The application registers it once, in onCreate.
 */
object LaunchTypeDetector {

    enum class LaunchType { COLD, WARM, HOT }

    @Volatile
    var launchType: LaunchType = LaunchType.COLD
        private set

    private var createdActivities = 0
    private var startedActivities = 0
    private var anyActivityCreated = false
    private var createdSinceLastStart = false

    fun trackConditionalLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (createdActivities == 0) launchType = if (anyActivityCreated) LaunchType.WARM else LaunchType.COLD
                anyActivityCreated = true
                createdSinceLastStart = true
                createdActivities++
            }

            override fun onActivityStarted(activity: Activity) {
                if (startedActivities == 0 && !createdSinceLastStart) launchType = LaunchType.HOT
                createdSinceLastStart = false
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityDestroyed(activity: Activity) {
                createdActivities--
            }

            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }
}
