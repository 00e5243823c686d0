/*
 * Fulfils the MembersInjector contract for FetchSuncoJwtTokenUseCaseFactory; injectMembers leaves
 * the passed instance unchanged.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.MembersInjector;

public final class FetchSuncoJwtTokenUseCaseFactory_MembersInjector implements MembersInjector<FetchSuncoJwtTokenUseCaseFactory> {
  @Override
  public void injectMembers(FetchSuncoJwtTokenUseCaseFactory instance) {
  }
}
