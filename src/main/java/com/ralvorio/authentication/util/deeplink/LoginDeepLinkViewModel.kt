package com.ralvorio.authentication.util.deeplink

import androidx.lifecycle.ViewModel
import com.ralvorio.deeplink.DeepLinkRepository

/**
 * Keeps a DeepLinkRepository for this ViewModel's lifetime and exposes it directly. It adds no
 * state of its own.
 */
class LoginDeepLinkViewModel(
    val repository: DeepLinkRepository
) : ViewModel()
