/*
 * Next pay date display states, each wrapping a NextPayDateInfo.
 */
package com.ralvorio.jobchange.ui.state

import com.ralvorio.jobchange.ui.model.NextPayDateInfo

sealed class NextPayDateViewState(open val screenModel: NextPayDateInfo) {
    data class Default(override val screenModel: NextPayDateInfo) : NextPayDateViewState(screenModel)

    /**
     * Empty can be built without arguments, using a default NextPayDateInfo.
     */
    data class Empty(override val screenModel: NextPayDateInfo = NextPayDateInfo()) : NextPayDateViewState(screenModel)
}
