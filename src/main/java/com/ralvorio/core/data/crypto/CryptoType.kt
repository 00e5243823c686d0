package com.ralvorio.core.data.crypto

internal enum class CryptoType {
	AES,
}
