/*
 * Injects dependencies into a HintMultisearchFragment. Its only dependency is the preference
 * repository, read from a single provider on each injectMembers call.
 */
package com.elvetra.by.presentation.flow.hint;

import com.elvetra.by.domain.repository.core.IPrefRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HintMultisearchFragment_MembersInjector
    implements MembersInjector<HintMultisearchFragment> {
  private final Provider<IPrefRepo> prefRepoProvider;

  public HintMultisearchFragment_MembersInjector(Provider<IPrefRepo> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<HintMultisearchFragment> create(
      Provider<IPrefRepo> prefRepoProvider) {
    return new HintMultisearchFragment_MembersInjector(prefRepoProvider);
  }

  @Override
  public void injectMembers(HintMultisearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() again rather than reusing an earlier value. Whether the same
    // repository object comes back each time depends on the provider.
    instance.prefRepo = prefRepoProvider.get();
  }
}
