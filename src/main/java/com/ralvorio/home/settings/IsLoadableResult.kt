/*
 * Reports whether a Loadable is a Result rather than another Loadable type.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result

internal fun isLoadableResult(loadable: Loadable<*>): Boolean = loadable is Result<*>
