/*
 * Creates a LocationRepositoryImpl from four dependencies: an Android Context, a
 * PermissionProvider, a LocalAccountDataSource and an emitter of Failure values. get() resolves
 * every provider at call time and passes the results to newInstance in constructor order, so each
 * call yields a fresh repository. create and newInstance let the graph build the factory or the
 * object without calling the constructor itself.
 */
package core;

import android.content.Context;

import com.elvetra.by.tools.observers.FlowObserverEmitter;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.tools.errors.Failure;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  /**
   * Supplies the emitter handed to the repository for Failure values; its type argument must match
   * the binding exactly.
   */
  private final Provider<FlowObserverEmitter<Failure>> exceptionsEmitterProvider;

  private LocationRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<FlowObserverEmitter<Failure>> exceptionsEmitterProvider) {
    this.contextProvider = contextProvider;
    this.permissionProvider = permissionProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Providers are read in argument order, so a provider that throws stops the call before the
    // later ones are touched.
    return newInstance(contextProvider.get(), permissionProvider.get(), localAccountDataSourceProvider.get(), exceptionsEmitterProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<FlowObserverEmitter<Failure>> exceptionsEmitterProvider) {
    return new LocationRepositoryImpl_Factory(contextProvider, permissionProvider, localAccountDataSourceProvider, exceptionsEmitterProvider);
  }

  public static LocationRepositoryImpl newInstance(Context context,
      PermissionProvider permissionProvider, LocalAccountDataSource localAccountDataSource,
      FlowObserverEmitter<Failure> exceptionsEmitter) {
    return new LocationRepositoryImpl(context, permissionProvider, localAccountDataSource, exceptionsEmitter);
  }
}
