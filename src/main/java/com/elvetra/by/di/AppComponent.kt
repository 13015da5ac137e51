/*
 * Declares the single Dagger component that joins the common, API, repository and adapter modules
 * and injects fields into the app's activities, fragments and a few non-screen classes. Singleton
 * providers in those modules hold one instance for the life of this component. Each class must
 * call its matching inject method before using its injected fields.
 */
package com.elvetra.by.di

import com.elvetra.by.domain.LegacyDbMigrator
import com.elvetra.by.domain.services.LocationService
import com.elvetra.by.presentation.flow.catalog.HistoryListActivity
import com.elvetra.by.presentation.flow.catalog.PharmacyListActivity
import com.elvetra.by.presentation.flow.catalog.RegionListActivity
import com.elvetra.by.presentation.flow.favorite.FavoriteActivity
import com.elvetra.by.presentation.flow.favorite.FavoriteDrugListFragment
import com.elvetra.by.presentation.flow.favorite.FavoritePharmacyListFragment
import com.elvetra.by.presentation.flow.favorite.WaitingListFragment
import com.elvetra.by.presentation.flow.hint.HintMultisearchFragment
import com.elvetra.by.presentation.flow.main.MainActivity
import com.elvetra.by.presentation.flow.main.SigninFragment
import com.elvetra.by.presentation.flow.main.SplashActivity
import com.elvetra.by.presentation.flow.main.WhatsNewFragment
import com.elvetra.by.presentation.flow.search.FoundDrugBaseListFragment
import com.elvetra.by.presentation.flow.search.FoundDrugListActivity
import com.elvetra.by.presentation.flow.search.FoundNotDrugListActivity
import com.elvetra.by.presentation.flow.search.FoundPharmacyListActivity
import com.elvetra.by.presentation.flow.search.FoundPharmacyMultidrugListActivity
import com.elvetra.by.presentation.flow.search.MapActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        CommonModule::class,
        ApiModule::class,
        RepoModule::class,
        AdapterModule::class
    ]
)
interface AppComponent {

    /**
     * Non-screen classes are injected through the same graph, so they share the singleton database
     * and preference repo with the screens.
     */
    fun inject(where: LegacyDbMigrator)
    fun inject(where: LocationService)

    //Catalog
    fun inject(where: HistoryListActivity)
    fun inject(where: PharmacyListActivity)
    fun inject(where: RegionListActivity)

    //Favorite
    fun inject(where: FavoriteActivity)
    fun inject(where: FavoriteDrugListFragment)
    fun inject(where: FavoritePharmacyListFragment)
    fun inject(where: WaitingListFragment)

    //Hint
    fun inject(where: HintMultisearchFragment)

    //Main
    fun inject(where: MainActivity)
    fun inject(where: SigninFragment)
    fun inject(where: SplashActivity)
    fun inject(where: WhatsNewFragment)

    //Search
    fun inject(where: FoundDrugBaseListFragment)
    fun inject(where: FoundDrugListActivity)
    fun inject(where: FoundNotDrugListActivity)
    fun inject(where: FoundPharmacyListActivity)
    fun inject(where: FoundPharmacyMultidrugListActivity)
    fun inject(where: MapActivity)
}
