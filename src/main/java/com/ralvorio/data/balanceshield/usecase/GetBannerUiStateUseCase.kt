package com.ralvorio.data.balanceshield.usecase

import com.ralvorio.configvars.bash.BashConfigVars

/**
 * Holds only the bash config vars and declares no members of its own.
 */
class GetBannerUiStateUseCase constructor(
    private val bashConfigVars: BashConfigVars,
)
