package com.ralvorio.data.bankorchestration.di

import com.ralvorio.di.ComponentManager

/**
 * Returns the registered component, creating and registering one on first use.
 */
public fun ComponentManager.getBankOrchestrationComponent(): BankOrchestrationDataComponent {
  var bankFeedDataComponent = getComponent(BankOrchestrationDataComponent::class.java)

  // Reusing the registered component keeps scoped instances, such as the repository, shared across
  // callers.
  if (bankFeedDataComponent == null) {
    bankFeedDataComponent = DaggerBankOrchestrationDataComponent.builder().build()
    register(bankFeedDataComponent)
  }
  return bankFeedDataComponent
}
