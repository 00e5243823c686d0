package com.landemex.features.appupdate

/**
 * Only holds the AppUpdateConfigVars it is constructed with.
 */
class NeedsForcedAppUpdateUseCase(
    private val configVars: AppUpdateConfigVars,
)
