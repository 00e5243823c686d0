/*
 * Declares a Dagger Factory type whose type argument is ControllerRepository; the class body holds
 * no members.
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.repos.screenscontroller.ControllerRepository;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvideControllerRepositoryFactory
  implements Factory<ControllerRepository>
{

}
