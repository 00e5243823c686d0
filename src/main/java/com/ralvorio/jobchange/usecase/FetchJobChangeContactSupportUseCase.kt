/*
 * Holds a Context and JobChangeConfigVars but defines no behavior of its own.
 */
package com.ralvorio.jobchange.usecase

import android.content.Context
import com.ralvorio.configvars.jobchange.JobChangeConfigVars

class FetchJobChangeContactSupportUseCase(
    internal val context: Context,
    private val jobChangeConfigVars: JobChangeConfigVars
) {

}
