/*
 * Exposes an ExceptionsObserver under the FlowObserverEmitter<Failure> type by passing the
 * observer from its provider to ObserversModule.provideExceptionsEmitter.
 * ObserversModule_ProvideExceptionsFlowFactory maps the same kind of observer to
 * FlowObserver<Failure>, so code asking for either type is wired through an ExceptionsObserver.
 * The two share one observer only if observerProvider returns the same instance to both.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.tools.observers.ExceptionsObserver;
import com.elvetra.by.tools.observers.FlowObserverEmitter;
import com.elvetra.tools.errors.Failure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ObserversModule_ProvideExceptionsEmitterFactory implements Factory<FlowObserverEmitter<Failure>> {
  private final ObserversModule module;

  private final Provider<ExceptionsObserver> observerProvider;

  private ObserversModule_ProvideExceptionsEmitterFactory(ObserversModule module, Provider<ExceptionsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<Failure> get() {
    return provideExceptionsEmitter(module, observerProvider.get());
  }

  public static ObserversModule_ProvideExceptionsEmitterFactory create(ObserversModule module, Provider<ExceptionsObserver> observerProvider) {
    return new ObserversModule_ProvideExceptionsEmitterFactory(module, observerProvider);
  }

  public static FlowObserverEmitter<Failure> provideExceptionsEmitter(ObserversModule instance, ExceptionsObserver observer) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsEmitter(observer));
  }
}
