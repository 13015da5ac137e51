/*
 * Declares the objects that the account flow graph exposes to the screen-level components.
 * AccountFlowComponent extends this interface, and the edit, login, registration and user-account
 * components list it as their Dagger dependency. Each method here is therefore one of the only
 * ways those screens can receive a shared object. Adding a method requires the flow graph to be
 * able to provide that type, or code generation fails.
 */
package com.telvilor.feature.account.impl.di.components

import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator
import com.telvilor.feature.account.impl.navigation.FlowCoordinator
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

interface AccountFlowProvider {

  /**
   * The qualifier is part of the binding key, so dependent components expose this FlowCoordinator
   * only to injection points annotated the same way.
   */
  @AccountFlowCoordinator
  fun provideFlowCoordinator(): FlowCoordinator

  fun provideResourceProvider(): ResourceProvider

  fun provideTabsApi(): TabsApi

  fun provideServerErrorHandler(): ServerErrorHandler

  fun provideUserAccountRepository(): UserAccountRepository

  fun provideGetAccountUseCase(): GetAccountUseCase

  fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase

  fun provideExitAccountUseCase(): ExitAccountUseCase

  /**
   * Dagger matches provision methods by return type and qualifier, not by method name, so this
   * name has no effect on the binding.
   */
  fun provideDeleteUserAccount(): DeleteUserAccountUseCase

  fun provideGetUserAccountUseCase(): GetUserAccountUseCase

  fun provideSignUpUserUseCase(): SignUpUserUseCase

  fun provideSaveUserAccountUseCase(): SaveUserAccountUseCase

  fun provideLoginUserUseCase(): LoginUserUseCase

  fun provideSendVerificationCodeUseCase(): SendVerificationCodeUseCase


}
