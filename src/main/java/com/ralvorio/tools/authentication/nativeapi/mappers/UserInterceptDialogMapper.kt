package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.network.nativeapi.model.UserInterceptDialog

fun UserInterceptDialog.toPlatformUserInterceptDialog(): com.ralvorio.platform.services.authentication.UserInterceptDialog {
    // Arguments are positional, so primary must stay first and secondary second.
    return com.ralvorio.platform.services.authentication.UserInterceptDialog(
        primaryButton.toPlatformTextAction(),
        secondaryButton.toPlatformTextAction(),
    )
}
