/*
 * Returns the KycDataComponent already registered with the ComponentManager, or builds and
 * registers one on first request.
 */
package com.ralvorio.data.kyc.di

import com.ralvorio.di.ComponentManager

fun ComponentManager.getKycDataComponent(): KycDataComponent {
  return getComponent(KycDataComponent::class.java) ?: run {
    val component = DaggerKycDataComponent.builder()
      .build()
    register(component)
    return component
  }
}
