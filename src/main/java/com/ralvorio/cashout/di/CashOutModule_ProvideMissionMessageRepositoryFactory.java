/*
 * Supplies MissionMessageRepository by delegating each get call directly to CashOutModule, with no
 * dependencies.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.missionmessage.MissionMessageRepository;

import dagger.internal.Factory;

public final class CashOutModule_ProvideMissionMessageRepositoryFactory implements Factory<MissionMessageRepository> {
  @Override
  public MissionMessageRepository get() {
    return CashOutModule.INSTANCE.provideMissionMessageRepository();
  }
}
