/*
 * Supplies new QuestionModelMapper objects to dependency injection; each get() call builds a fresh
 * mapper, since the mapper needs no dependencies.
 */
package com.elvetra.feature.search.impl.data.mapper;

import dagger.internal.Factory;

public final class QuestionModelMapper_Factory implements Factory<QuestionModelMapper> {
  @Override
  public QuestionModelMapper get() {
    return newInstance();
  }

  public static QuestionModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionModelMapper newInstance() {
    return new QuestionModelMapper();
  }

  /**
   * The holder class delays creating the single shared factory until INSTANCE is first read, which
   * here happens only through create().
   */
  private static final class InstanceHolder {
    static final QuestionModelMapper_Factory INSTANCE = new QuestionModelMapper_Factory();
  }
}
