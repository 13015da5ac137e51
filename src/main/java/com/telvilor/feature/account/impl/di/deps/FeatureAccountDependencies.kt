/*
 * Lists the objects the account feature takes from outside its own graph: account use cases, the
 * user account repository, the local account data source, tab and app-level navigation, the
 * feature proxy injector, server error handling and string resources. Each method takes no
 * arguments and returns one object, so the implementing side alone decides how each one is built
 * and whether it is shared.
 */
package com.telvilor.feature.account.impl.di.deps

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.datasource.api.local.LocalAccountDataSource

/**
 * Code in the feature reaches these dependencies only by calling the methods below; nothing in
 * this interface creates them.
 */
interface FeatureAccountDependencies {

    // domain usecase
    fun provideLoginUserUseCase(): LoginUserUseCase
    fun provideGetAccountUseCase(): GetAccountUseCase
    fun provideSendVerificationCodeUseCase(): SendVerificationCodeUseCase
    fun provideSignUpUserUseCase(): SignUpUserUseCase
    fun provideSaveUserAccountUseCase(): SaveUserAccountUseCase
    fun provideGetUserAccountUseCase(): GetUserAccountUseCase
    fun provideDeleteUserAccount(): DeleteUserAccountUseCase
    fun provideExitAccountUseCase(): ExitAccountUseCase
    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase

    // domain repository
    fun provideUserAccountRepository(): UserAccountRepository

    fun provideLocalAccountDataSource(): LocalAccountDataSource

    fun provideTabsApi(): TabsApi
    /**
     * AppFlowCoordinator is the object FlowCoordinatorImpl hands browser opening to.
     */
    fun providesAppFlowCoordinator(): AppFlowCoordinator

    // provide common modules
    fun providesFeatureProxyInjector(): FeatureProxyInjector
    fun provideServerErrorHandler(): ServerErrorHandler
    fun provideResourceProvider(): ResourceProvider
}
