package com.ralvorio.balanceshieldv4.autotransfersettings

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.utils.JsonSerializer

/**
 * Takes the bash config vars and a JSON serializer as dependencies.
 */
class GetBashV4AutoTransferSpeedOptionsUseCase(
    private val bashConfigVars: BashConfigVars,
    private val serializer: JsonSerializer
) {
}
