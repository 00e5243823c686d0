/*
 * Exposes the SDK level that GetWifiDataUseCase compares against Android S.
 */
package com.ralvorio.earnings.nongps

interface VersionProvider {
    val sdkInt: Int
}
