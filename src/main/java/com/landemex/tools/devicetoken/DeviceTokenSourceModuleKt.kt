/*
 * Adds a repository name to DeviceTokenSourceNames, created on first access and then reused.
 */
@file:JvmName("DeviceTokenSourceModuleKt")

package com.landemex.tools.devicetoken

import com.landemex.platform.devicetoken.DeviceTokenSourceName
import com.landemex.platform.devicetoken.DeviceTokenSourceNames

/**
 * The default lazy mode is synchronized, so every read returns the same instance.
 */
private val repositoryLazy: Lazy<DeviceTokenSourceName> = lazy {
    DeviceTokenSourceNames.from("repository")
}

val DeviceTokenSourceNames.repository: DeviceTokenSourceName get() = repositoryLazy.value
