/*
 * Supplies DrugInfoParamsMapper objects, which need no dependencies: create hands every caller one
 * shared factory, and each get builds a new mapper.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mapper;

import dagger.internal.Factory;

public final class DrugInfoParamsMapper_Factory implements Factory<DrugInfoParamsMapper> {
  @Override
  public DrugInfoParamsMapper get() {
    return newInstance();
  }

  public static DrugInfoParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugInfoParamsMapper newInstance() {
    return new DrugInfoParamsMapper();
  }

  /**
   * INSTANCE is built on the first create call, and JVM class initialisation makes that happen
   * once and thread-safely.
   */
  private static final class InstanceHolder {
    static final DrugInfoParamsMapper_Factory INSTANCE = new DrugInfoParamsMapper_Factory();
  }
}
