package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.network.nativeapi.model.UserInterceptDialog

fun UserInterceptDialog.toPlatformUserInterceptDialog(): com.ralvorio.platform.services.authentication.UserInterceptDialog {
    // The template maps by constant name, as LoginResponseMapper maps it; a null button stays null.
    return com.ralvorio.platform.services.authentication.UserInterceptDialog(
        title = title,
        message = message,
        template = template?.let { com.ralvorio.platform.services.authentication.UserInterceptDialog.Template.valueOf(it.name) },
        primaryButton = primaryButton?.toPlatformTextAction(),
        secondaryButton = secondaryButton?.toPlatformTextAction(),
        tertiaryButton = tertiaryButton?.toPlatformTextAction(),
    )
}
