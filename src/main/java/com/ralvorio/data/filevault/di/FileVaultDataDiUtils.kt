/*
 * Returns the FileVaultDataComponent held by the ComponentManager, or builds a new one, not stored
 * here, when none is registered.
 */
package com.ralvorio.data.filevault.di

import com.ralvorio.di.ComponentManager

fun ComponentManager.getFileVaultDataComponent(): FileVaultDataComponent {
  return getComponent(FileVaultDataComponent::class.java) as FileVaultDataComponent?
    ?: DaggerFileVaultDataComponent.builder().build()
}
