package com.ralvorio.balanceshieldv4.autotransfersettings

import com.ralvorio.balanceshieldv4.data.BashTransferOption
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.deserializeOrNull

/**
 * Takes the bash config vars and a JSON serializer as dependencies.
 */
class GetBashV4AutoTransferSpeedOptionsUseCase(
    private val bashConfigVars: BashConfigVars,
    private val serializer: JsonSerializer
) {
    /** The transfer speeds the config lists (NONE, LS, ACH); null when its JSON can't be read. */
    fun execute(): List<BashTransferOption>? =
        serializer.deserializeOrNull<List<BashTransferOption>>(bashConfigVars.coreBalanceShieldTransferMethodOptions)
}
