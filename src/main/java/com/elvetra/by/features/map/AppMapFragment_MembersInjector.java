/*
 * Fills the seven injectable fields of an AppMapFragment after the fragment already exists, since
 * Android creates fragments itself rather than through a constructor that could take these
 * dependencies. injectMembers resolves each provider once per call and assigns the result directly
 * to the matching field, so those fields must be visible to this class from the same package. Each
 * static inject method sets one field on its own, and injectMembers calls all seven in a fixed
 * order.
 */
package com.elvetra.by.features.map;

import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.core.account.api.domain.repository.UserAccountRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.datasource.api.local.LocalAccountDataSource;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppMapFragment_MembersInjector implements MembersInjector<AppMapFragment> {
  private final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  /**
   * The field this provider fills is named dateHelper even though its type is DateAppHandler, and
   * the static setter keeps the field's name.
   */
  private final Provider<DateAppHandler> dateHelperProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<TabsApi> tabsApiProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * Only create calls this constructor. The providers stay unresolved, so nothing is built until
   * injectMembers runs.
   */
  private AppMapFragment_MembersInjector(
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<DateAppHandler> dateHelperProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<TabsApi> tabsApiProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.tabsApiProvider = tabsApiProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  public static MembersInjector<AppMapFragment> create(
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<DateAppHandler> dateHelperProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<TabsApi> tabsApiProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new AppMapFragment_MembersInjector(pharmaciesRepositoryProvider, dateHelperProvider, flowCoordinatorProvider, localAccountDataSourceProvider, tabsApiProvider, globalScreenCreatorProvider, userAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(AppMapFragment instance) {
    injectPharmaciesRepository(instance, pharmaciesRepositoryProvider.get());
    injectDateHelper(instance, dateHelperProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectLocalAccountDataSource(instance, localAccountDataSourceProvider.get());
    injectTabsApi(instance, tabsApiProvider.get());
    injectGlobalScreenCreator(instance, globalScreenCreatorProvider.get());
    injectUserAccountRepository(instance, userAccountRepositoryProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so a null argument leaves the field null.
   */
  public static void injectPharmaciesRepository(AppMapFragment instance, PharmaciesRepository pharmaciesRepository) {
    instance.pharmaciesRepository = pharmaciesRepository;
  }

  public static void injectDateHelper(AppMapFragment instance, DateAppHandler dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectFlowCoordinator(AppMapFragment instance, AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectLocalAccountDataSource(AppMapFragment instance, LocalAccountDataSource localAccountDataSource) {
    instance.localAccountDataSource = localAccountDataSource;
  }

  public static void injectTabsApi(AppMapFragment instance, TabsApi tabsApi) {
    instance.tabsApi = tabsApi;
  }

  public static void injectGlobalScreenCreator(AppMapFragment instance, GlobalScreenCreator globalScreenCreator) {
    instance.globalScreenCreator = globalScreenCreator;
  }

  /**
   * Runs last in injectMembers; once it returns, every field this class knows about has been
   * assigned.
   */
  public static void injectUserAccountRepository(AppMapFragment instance, UserAccountRepository userAccountRepository) {
    instance.userAccountRepository = userAccountRepository;
  }
}
