/*
 * Creates the ExceptionsObserver that both the emitter and flow factories in ObserversModule take
 * as input, by calling provideExceptionsObserver on the module with no other dependencies. Each
 * get() asks the module again, and this factory keeps no instance of its own.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.tools.observers.ExceptionsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObserversModule_ProvideExceptionsObserverFactory implements Factory<ExceptionsObserver> {
  private final ObserversModule module;

  private ObserversModule_ProvideExceptionsObserverFactory(ObserversModule module) {
    this.module = module;
  }

  @Override
  public ExceptionsObserver get() {
    return provideExceptionsObserver(module);
  }

  public static ObserversModule_ProvideExceptionsObserverFactory create(ObserversModule module) {
    return new ObserversModule_ProvideExceptionsObserverFactory(module);
  }

  public static ExceptionsObserver provideExceptionsObserver(ObserversModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsObserver());
  }
}
