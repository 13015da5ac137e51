/*
 * Supplies QuestionMapper to Dagger. Since the mapper takes no arguments, every create() call
 * yields the same factory and get() simply calls newInstance().
 */
package com.elvetra.datasource.impl.mapper;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class QuestionMapper_Factory implements Factory<QuestionMapper> {
  @Override
  public QuestionMapper get() {
    return newInstance();
  }

  public static QuestionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionMapper newInstance() {
    return new QuestionMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set up lazily by class loading on first reference.
     */
    static final QuestionMapper_Factory INSTANCE = new QuestionMapper_Factory();
  }
}
