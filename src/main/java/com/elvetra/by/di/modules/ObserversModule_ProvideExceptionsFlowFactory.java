/*
 * Exposes an ExceptionsObserver under the FlowObserver<Failure> type through
 * ObserversModule.provideExceptionsFlow, taking the observer from its provider on each get().
 * Together with the emitter factory, this lets consumers depend on FlowObserver or
 * FlowObserverEmitter rather than on ExceptionsObserver itself. Nothing is cached here, so how
 * observerProvider is scoped decides whether both views share one observer.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.tools.observers.ExceptionsObserver;
import com.elvetra.by.tools.observers.FlowObserver;
import com.elvetra.tools.errors.Failure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ObserversModule_ProvideExceptionsFlowFactory implements Factory<FlowObserver<Failure>> {
  private final ObserversModule module;

  private final Provider<ExceptionsObserver> observerProvider;

  private ObserversModule_ProvideExceptionsFlowFactory(ObserversModule module, Provider<ExceptionsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<Failure> get() {
    return provideExceptionsFlow(module, observerProvider.get());
  }

  public static ObserversModule_ProvideExceptionsFlowFactory create(ObserversModule module, Provider<ExceptionsObserver> observerProvider) {
    return new ObserversModule_ProvideExceptionsFlowFactory(module, observerProvider);
  }

  public static FlowObserver<Failure> provideExceptionsFlow(ObserversModule instance, ExceptionsObserver observer) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsFlow(observer));
  }
}
