/*
 * Dagger module that binds each search-feature implementation class to the interface it
 * implements. SearchFlowComponent can then hand out the interfaces, and Dagger builds the Impl
 * classes it is given.
 */
package com.elvetra.feature.search.impl.di

import com.elvetra.feature.search.impl.data.repository.QuestionsRepositoryImpl
import com.elvetra.feature.search.impl.data.repository.SearchDrugsRepositoryImpl
import com.elvetra.feature.search.impl.data.repository.SearchNoDrugsRepositoryImpl
import com.elvetra.feature.search.impl.domain.repository.QuestionsRepository
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.feature.search.impl.domain.repository.SearchNoDrugsRepository
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.feature.search.impl.navigation.FlowCoordinatorImpl

import dagger.Binds
import dagger.Module

@Module
internal interface FlowModule {

    @SearchFlowCoordinator
    @Binds
    fun bindsFlowCoordinator(
        flowCoordinator: FlowCoordinatorImpl
    ): FlowCoordinator

    @Binds
    fun bindsQuestionsRepository(
        questionsRepository: QuestionsRepositoryImpl
    ): QuestionsRepository

    @Binds
    fun bindsSearchNoDrugsRepository(
        searchNoDrugsRepository: SearchNoDrugsRepositoryImpl
    ): SearchNoDrugsRepository

    @Binds
    fun bindsSearchDrugsRepository(
        searchDrugsRepository: SearchDrugsRepositoryImpl
    ): SearchDrugsRepository
}
