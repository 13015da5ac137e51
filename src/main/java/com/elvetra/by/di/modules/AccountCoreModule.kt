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
interface AccountCoreModule {
    @Binds
    @Singleton
    fun bindsSendVerificationCodeUseCase(
        sendVerificationCodeUseCase: SendVerificationCodeUseCaseImpl
    ): SendVerificationCodeUseCase

    @Binds
    @Singleton
    fun bindsSignUpUserUseCase(
        signUpUserUseCase: SignUpUserUseCaseImpl
    ): SignUpUserUseCase

    @Binds
    @Singleton
    fun bindsLoginUserUseCase(
        loginUserUseCase: LoginUserUseCaseImpl
    ): LoginUserUseCase

    @Binds
    @Singleton
    fun bindsSaveUserAccountUseCase(
        saveUserAccountUseCase: SaveUserAccountUseCaseImpl
    ): SaveUserAccountUseCase

    @Binds
    @Singleton
    fun bindsGetAccountFlowUseCase(
        getAccountFlowUseCase: GetAccountFlowUseCaseImpl
    ): GetAccountFlowUseCase

    @Binds
    @Singleton
    fun bindsGetUserAccountUseCase(
        getUserAccountUseCase: GetUserAccountUseCaseImpl
    ): GetUserAccountUseCase

    @Singleton
    @Binds
    fun bindsAddRemoveFavoriteDrugUseCase(
        addRemoveFavoriteDrugUseCase: AddRemoveFavoriteDrugUseCaseImpl
    ): AddRemoveFavoriteDrugUseCase

    @Singleton
    @Binds
    fun bindsDeleteDrugUseCase(
        deleteDrugUseCase: DeleteDrugUseCaseImpl
    ): DeleteDrugUseCase

    @Singleton
    @Binds
    fun bindsAddRemoveFavoritePharmacyUseCase(
        addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCaseImpl
    ): AddRemoveFavoritePharmacyUseCase

    @Singleton
    @Binds
    fun bindsAddRemoveReservedDrugUseCase(
        addRemoveReservedDrugUseCase: AddRemoveReservedDrugUseCaseImpl
    ): AddRemoveReservedDrugUseCase

    @Singleton
    @Binds
    fun bindsExitAccountUseCase(
        exitAccountUseCase: ExitAccountUseCaseImpl
    ): ExitAccountUseCase

    @Singleton
    @Binds
    fun bindsDeleteUserAccountUseCase(
        deleteUserAccountUseCase: DeleteUserAccountUseCaseImpl
    ): DeleteUserAccountUseCase

    @Singleton
    @Binds
    fun bindsGetAccountUseCase(
        getAccountUseCase: GetAccountUseCaseImpl
    ): GetAccountUseCase

    @Singleton
    @Binds
    fun bindsCheckUpdateAccountFlowUseCase(
        checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCaseImpl
    ): CheckUpdateAccountFlowUseCase

    /**
     * The authorization and account repositories are scoped singletons, so use cases that inject
     * them share one repository instance rather than each getting its own.
     */
    @Binds
    @Singleton
    fun bindsUserAuthorizationRepository(
        userAuthorizationRepository: UserAuthorizationRepositoryImpl
    ): UserAuthorizationRepository

    /**
     * Any state kept inside UserAccountRepositoryImpl is shared by every use case that injects
     * this interface.
     */
    @Binds
    @Singleton
    fun bindsUserAccountRepository(
        userAccountRepository: UserAccountRepositoryImpl
    ): UserAccountRepository
}
