package com.ralvorio.layoffprotection

/**
 * The action the legal disclaimer sheet continues to.
 */
enum class LayoffProtectionOption {
    RequestLayoffProtection,
    ManagePolicy,
}
