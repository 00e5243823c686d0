package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.core.Result

/**
 * Resolves the user's primary bank account id (without the `upba_` prefix).
 */
public interface GetPrimaryBankAccountIdUseCase {
  /**
   * On success the id has no prefix, so a linked id upba_42 yields 42.
   */
  public suspend operator fun invoke(): Result<String>
}
