package com.elvetra.feature.drug_pharmacies.impl.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrugInfoMapper_Factory implements Factory<DrugInfoMapper> {
  @Override
  public DrugInfoMapper get() {
    return newInstance();
  }

  public static DrugInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugInfoMapper newInstance() {
    return new DrugInfoMapper();
  }

  private static final class InstanceHolder {
    static final DrugInfoMapper_Factory INSTANCE = new DrugInfoMapper_Factory();
  }
}
