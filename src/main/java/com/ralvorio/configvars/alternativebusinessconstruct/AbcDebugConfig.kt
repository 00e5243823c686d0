/*
 * Exposes a nullable enabled flag kept in shared preferences and an in-memory enrollment flag
 * shared by the whole process.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.nullableBooleanSharedPref

class AbcDebugConfig(prefs: SharedPrefsRepository) {

    var isEnabled: Boolean? by nullableBooleanSharedPref(prefs, "abc-debug-config-enabled")

    companion object {
        // This is not persisted: it starts as null and is shared by every instance.
        var isForceEnrolled: Boolean? = null
    }
}
