/*
 * Builds process-description records for the running app and filters log output by level. Method e
 * first searches the list built by the companion's d, which asks ActivityManager for running
 * processes that share the app's UID. If the current pid is not in that list, e falls back to a,
 * which builds a minimal record. The helpers f, c and g all check b before writing under one tag.
 * The companion also holds two shared instances, a and b.
 */
package com.google.firebase.crashlytics.internal

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import com.google.firebase.crashlytics.internal.model.D0
import com.google.firebase.crashlytics.internal.model.Z
import com.google.firebase.crashlytics.internal.model.a0

class d {

    /**
     * Records from the process list carry real importance and default-process values. The fallback
     * record gets importance 0 and default flag false. It is used, for example, when the list is
     * empty because no ActivityManager was returned.
     */
    fun e(context: Context): D0 {
        val pid = Process.myPid()
        
        // Try to find the current process in the list of same UID processes
        val matchingProcess = d(context).firstOrNull { (it as a0).b == pid }
        
        if (matchingProcess != null) {
            return matchingProcess
        }
        
        // The name source depends on the API level. Above 33 it comes from Process.myProcessName.
        // From 28 to 33 it comes from Application.getProcessName, with null turned into an empty
        // string. Below 28 no name is looked up.
        val processName = if (Build.VERSION.SDK_INT > 33) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }
        
        // Fallback to minimal info if not found
        return a(processName, pid)
    }

    fun a(processName: String, pid: Int, importance: Int = 0, isDefaultProcess: Boolean = false): a0 {
        val builder = Z()
        builder.a_3 = processName
        builder.b = pid
        // Each bit of e records that one builder field has been set
        builder.e = (builder.e.toInt() or 1).toByte()
        builder.c = importance
        builder.e = (builder.e.toInt() or 2).toByte()
        builder.d = isDefaultProcess
        builder.e = (builder.e.toInt() or 4).toByte()
        return builder.a()
    }

    /**
     * Log.INFO is 4, so INFO, WARN and ERROR always pass. VERBOSE (2) and DEBUG (3) pass only when
     * isLoggable allows them for the tag. For example, b(Log.DEBUG) checks 4 <= 3, which is false,
     * so the result depends on isLoggable.
     */
    fun b(level: Int): Boolean {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun f(msg: String) {
        if (b(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }
    }

    fun c(msg: String) {
        if (b(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null)
        }
    }

    fun g(msg: String, t: Exception?) {
        if (b(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, t)
        }
    }

    companion object {
        @JvmField
        val a = d()

        @JvmField
        val b = d()

        @JvmStatic
        fun d(context: Context): List<D0> {
            val uid = context.applicationInfo.uid
            // A process is marked as the default one when its name equals this name.
            val name = context.applicationInfo.processName
            
            // The safe cast means a missing service gives an empty list instead of an exception.
            val am = context.getSystemService("activity") as? ActivityManager
            val list = am?.runningAppProcesses ?: emptyList()
            
            val processes = list.toMutableList()
                .filter { it.uid == uid }
            
            return processes.map { info ->
                val builder = Z()
                // If the system reports any process with a null name, the whole mapping stops with
                // this exception.
                val processName = info.processName ?: throw NullPointerException("Null processName")
                builder.a_3 = processName
                builder.b = info.pid
                // Each bit of e records that one builder field has been set
                builder.e = (builder.e.toInt() or 1).toByte()
                builder.c = info.importance
                builder.e = (builder.e.toInt() or 2).toByte()
                builder.d = processName == name
                builder.e = (builder.e.toInt() or 4).toByte()
                builder.a()
            }
        }
    }
}
