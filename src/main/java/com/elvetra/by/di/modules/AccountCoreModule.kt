/*
 * Maps the account interfaces, fourteen use cases and two repositories, to their implementations
 * for Dagger, so code that injects an interface receives the matching Impl without knowing it.
 * Every method is a @Binds declaration: Dagger builds the Impl from the graph and hands it out as
 * the interface, so each Impl needs a constructor Dagger can call, and its own dependencies must
 * be bound in the same component. All bindings are @Singleton, which ties them to a
 * @Singleton-scoped component and makes every injection point share one instance per component.
 * Binding any of these interfaces a second time elsewhere in that component is a compile-time
 * duplicate-binding error.
 */
package com.elvetra.by.di.modules

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.core.account.impl.data.repository.UserAccountRepositoryImpl
import com.elvetra.core.account.impl.data.repository.UserAuthorizationRepositoryImpl
import com.elvetra.core.account.impl.domain.usecase.AddRemoveFavoriteDrugUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.AddRemoveFavoritePharmacyUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.AddRemoveReservedDrugUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.CheckUpdateAccountFlowUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.DeleteDrugUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.DeleteUserAccountUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.ExitAccountUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.GetAccountFlowUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.GetAccountUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.GetUserAccountUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.LoginUserUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.SaveUserAccountUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.SendVerificationCodeUseCaseImpl
import com.elvetra.core.account.impl.domain.usecase.SignUpUserUseCaseImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AccountCoreModule {
    /**
     * Neither the order of the annotations nor the order of the methods has any effect, and
     * parameter names are free; Dagger matches each binding only by the Impl parameter type and
     * the interface return type.
     */
    @Binds
    @Singleton
    internal abstract fun bindsSendVerificationCodeUseCase(
        sendVerificationCodeUseCase: SendVerificationCodeUseCaseImpl
    ): SendVerificationCodeUseCase

    @Binds
    @Singleton
    internal abstract fun bindsSignUpUserUseCase(
        signUpUserUseCase: SignUpUserUseCaseImpl
    ): SignUpUserUseCase

    @Binds
    @Singleton
    internal abstract fun bindsLoginUserUseCase(
        loginUserUseCase: LoginUserUseCaseImpl
    ): LoginUserUseCase

    @Binds
    @Singleton
    internal abstract fun bindsSaveUserAccountUseCase(
        saveUserAccountUseCase: SaveUserAccountUseCaseImpl
    ): SaveUserAccountUseCase

    /**
     * Being a singleton, one use-case object serves every class that injects
     * GetAccountFlowUseCase, so any state the Impl keeps is shared by all of them.
     */
    @Binds
    @Singleton
    internal abstract fun bindsGetAccountFlowUseCase(
        getAccountFlowUseCase: GetAccountFlowUseCaseImpl
    ): GetAccountFlowUseCase

    @Binds
    @Singleton
    internal abstract fun bindsGetUserAccountUseCase(
        getUserAccountUseCase: GetUserAccountUseCaseImpl
    ): GetUserAccountUseCase

    @Singleton
    @Binds
    internal abstract fun bindsAddRemoveFavoriteDrugUseCase(
        addRemoveFavoriteDrugUseCase: AddRemoveFavoriteDrugUseCaseImpl
    ): AddRemoveFavoriteDrugUseCase

    @Singleton
    @Binds
    internal abstract fun bindsDeleteDrugUseCase(
        deleteDrugUseCase: DeleteDrugUseCaseImpl
    ): DeleteDrugUseCase

    @Singleton
    @Binds
    internal abstract fun bindsAddRemoveFavoritePharmacyUseCase(
        addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCaseImpl
    ): AddRemoveFavoritePharmacyUseCase

    @Singleton
    @Binds
    internal abstract fun bindsAddRemoveReservedDrugUseCase(
        addRemoveReservedDrugUseCase: AddRemoveReservedDrugUseCaseImpl
    ): AddRemoveReservedDrugUseCase

    @Singleton
    @Binds
    internal abstract fun bindsExitAccountUseCase(
        exitAccountUseCase: ExitAccountUseCaseImpl
    ): ExitAccountUseCase

    @Singleton
    @Binds
    internal abstract fun bindsDeleteUserAccountUseCase(
        deleteUserAccountUseCase: DeleteUserAccountUseCaseImpl
    ): DeleteUserAccountUseCase

    @Singleton
    @Binds
    internal abstract fun bindsGetAccountUseCase(
        getAccountUseCase: GetAccountUseCaseImpl
    ): GetAccountUseCase

    /**
     * To swap the implementation of any interface here, change only the parameter type; callers
     * depend on the interface alone.
     */
    @Singleton
    @Binds
    internal abstract fun bindsCheckUpdateAccountFlowUseCase(
        checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCaseImpl
    ): CheckUpdateAccountFlowUseCase

    /**
     * The repository bindings are singletons too, so every use case or other class that injects
     * UserAuthorizationRepository receives the same instance for the life of the component.
     */
    @Binds
    @Singleton
    abstract fun bindsUserAuthorizationRepository(
        userAuthorizationRepository: UserAuthorizationRepositoryImpl
    ): UserAuthorizationRepository

    /**
     * The same holds for UserAccountRepository: Dagger creates one instance the first time
     * something requests it and returns that instance afterwards.
     */
    @Binds
    @Singleton
    abstract fun bindsUserAccountRepository(
        userAccountRepository: UserAccountRepositoryImpl
    ): UserAccountRepository
}
