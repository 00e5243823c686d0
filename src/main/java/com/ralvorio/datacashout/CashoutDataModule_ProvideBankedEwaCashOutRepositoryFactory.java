/*
 * Declares a Dagger Factory type whose type argument is BankedEwaCashOutRepository; the class body
 * holds no members.
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvideBankedEwaCashOutRepositoryFactory
  implements Factory<BankedEwaCashOutRepository>
{

}
