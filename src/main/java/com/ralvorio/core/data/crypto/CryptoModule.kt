package com.ralvorio.core.data.crypto

internal object CryptoModule
