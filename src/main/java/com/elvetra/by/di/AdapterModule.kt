/*
 * Supplies list and autocomplete adapters to injected screens. None of the providers is scoped, so
 * each injection builds a fresh adapter and no two screens share adapter state. Adapters that need
 * a Context all get the one passed to the module constructor.
 */
package com.elvetra.by.di

import android.content.Context

import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugByIdUseCase
import com.elvetra.by.presentation.adapters.AutocompleteDrugNameAdapter
import com.elvetra.by.presentation.adapters.FavoriteDrugAdapter
import com.elvetra.by.presentation.adapters.FoundDrugAdapter
import com.elvetra.by.presentation.adapters.FoundNotdrugAdapter
import com.elvetra.by.presentation.adapters.FoundPharmacyAdapter
import com.elvetra.by.presentation.adapters.FoundPharmacyMultidrugAdapter
import com.elvetra.by.presentation.adapters.HistoryAdapter
import com.elvetra.by.presentation.adapters.PharmacyAdapter
import com.elvetra.by.presentation.adapters.RegionAdapter

import dagger.Module
import dagger.Provides

@Module
class AdapterModule constructor(private val context: Context) {

    @Provides
    fun provideRegionRecyclerViewAdapter() = RegionAdapter()

    @Provides
    fun provideAutocompleteDrgugNameArrayAdapter() = AutocompleteDrugNameAdapter(context)

    @Provides
    fun provideAidkitRecyclerViewAdapter() = FavoriteDrugAdapter()

    @Provides
    fun providePharmacyRecyclerViewAdapter() = PharmacyAdapter()

    /**
     * FoundDrugAdapter is the only adapter here that takes a use case, which Dagger resolves from
     * the rest of the graph, so that use case must be provided elsewhere.
     */
    @Provides
    fun provideDrugRecyclerViewAdapter(
        getFavoriteDrugUseCase: GetFavoriteDrugByIdUseCase
    ) = FoundDrugAdapter(context, getFavoriteDrugUseCase)

    @Provides
    fun provideNotdrugRecyclerViewAdapter() = FoundNotdrugAdapter(context)

    @Provides
    fun providePharmacySRRecyclerViewAdapter() = FoundPharmacyAdapter(context)

    @Provides
    fun provideHistoryRecyclerViewAdapter() = HistoryAdapter()

    @Provides
    fun providePharmacySRMultipleRecyclerViewAdapter() =
        FoundPharmacyMultidrugAdapter(context)
}
