/*
 * Gives a WhatsNewFragment its one dependency, an IPrefRepo. Each injectMembers call reads the
 * stored provider and assigns the result to the fragment's prefRepo field; a null fragment is
 * rejected with NullPointerException first.
 */
package com.elvetra.by.presentation.flow.main;

import com.elvetra.by.domain.repository.core.IPrefRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<IPrefRepo> prefRepoProvider;

  public WhatsNewFragment_MembersInjector(Provider<IPrefRepo> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<WhatsNewFragment> create(Provider<IPrefRepo> prefRepoProvider) {
    return new WhatsNewFragment_MembersInjector(prefRepoProvider);
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefRepo = prefRepoProvider.get();
  }
}
