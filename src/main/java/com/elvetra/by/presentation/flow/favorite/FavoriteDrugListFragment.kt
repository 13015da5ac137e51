/*
 * Shows the user's saved favorite drugs as a filterable list, where items can be deleted one by
 * one or all at once, checked for a combined pharmacy search, or tapped for a single-drug pharmacy
 * search. The injected use cases do the data work, and their observers update the shared adapter.
 * After each change, checkEmptyList refreshes the empty-state text, the clear menu item and the
 * count passed to onTitleChangeListener. The region comes from the "REGION" argument or from
 * onUpdateRegion, and every search reads it when it runs. All subscriptions are added to the
 * compositeDisposable from BaseFragment.
 */
package com.elvetra.by.presentation.flow.favorite

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.ElvetraApp
import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.interactor.base.rx.BaseCompletableObserver
import com.elvetra.by.domain.interactor.base.rx.BaseSingleObserver
import com.elvetra.by.domain.interactor.favorite.drug.ClearFavoriteDrugListUseCase
import com.elvetra.by.domain.interactor.favorite.drug.DeleteFavoriteDrugUseCase
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugListUseCase
import com.elvetra.by.domain.interactor.search.SearchPharmacyListUseCase
import com.elvetra.by.domain.interactor.search.SearchPharmacyMultidrugListUseCase
import com.elvetra.by.presentation.adapters.FavoriteDrugAdapter
import com.elvetra.by.presentation.adapters.decoration.DividerItemDecoration
import com.elvetra.by.presentation.flow.base.BaseFragment
import com.elvetra.by.tools.extension.setHtml

import javax.inject.Inject

class FavoriteDrugListFragment : BaseFragment() {

    @Inject lateinit var adapter: FavoriteDrugAdapter
    @Inject lateinit var searchPharmacyListUseCase: SearchPharmacyListUseCase
    @Inject lateinit var getFavoriteDrugListUseCase: GetFavoriteDrugListUseCase
    @Inject lateinit var deleteFavoriteDrugUseCase: DeleteFavoriteDrugUseCase
    @Inject lateinit var clearFavoriteDrugListUseCase: ClearFavoriteDrugListUseCase
    @Inject lateinit var searchPharmacyMultidrugListUseCase: SearchPharmacyMultidrugListUseCase

    private lateinit var rv: RecyclerView
    private lateinit var tvEmpty: TextView
    private var menuItemClear: MenuItem? = null

    /**
     * Stays at Region.generalRegion until the REGION argument or onUpdateRegion replaces it;
     * searches read the current value at call time, not the value at load time.
     */
    private var selectedRegion = Region.generalRegion

    init {
        ElvetraApp.component.inject(this)
    }

    private var selectedFavoriteDrug: FavoriteDrug? = null
    /**
     * Receives true when more than one item is checked and false otherwise, along with a label
     * built from the In_the_region string, a space and the region name.
     */
    var onMultiSelect: ((emanating: Boolean, drugString: String) -> Unit)? = null

    /**
     * Receives the item count as text, or an empty string when the list is empty.
     */
    var onTitleChangeListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_favorite_drug_list, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView starts the list load before the region argument is read, but that load does not
        // use the region.
        initView(view)
        arguments?.getParcelable<Region>("REGION")?.let { region ->
            selectedRegion = region
        }
    }

    fun onUpdateRegion(region: Region) {
        selectedRegion = region
    }

    private fun initView(view: View) {
        tvEmpty = view.findViewById(R.id.tvEmpty)
        tvEmpty.setHtml(R.string.empty_aidkit)
        // Tapping a row runs a single-drug search, the favorite control deletes the drug, and
        // checking a row reports the new selection to the host.
        adapter.apply {
            setOnItemClickListener { searchDrug(it) }
            setOnFavoriteClickListener { deleteDrug(it) }
            setOnCheckDrugListener { addDrugToMultiSearch() }
        }

        rv = view.findViewById(R.id.rv)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.addItemDecoration(DividerItemDecoration(requireContext(), R.color.black_85, 1f, 15, 65))
        rv.adapter = adapter

        // Loads the favorites with no input (Unit); on success the result replaces the whole
        // adapter content and the empty state is recomputed.
        getFavoriteDrugListUseCase.execute(
                object : BaseSingleObserver<List<FavoriteDrug>>() {
                    override fun onSuccess(data: List<FavoriteDrug>) {
                        adapter.replaceAll(data)
                        checkEmptyList()
                    }
                },
                Unit,
                compositeDisposable
        )
    }

    /**
     * Sends the drug of every checked item together with the region id. The navigator receives
     * only the region and the number of drugs, so three checked items pass 3. The found-pharmacy
     * list itself is not forwarded from here.
     */
    fun multiSearch() {
        adapter
                .getCheckedItemList()
                .let { drugs ->
                    searchPharmacyMultidrugListUseCase.execute(object : BaseSingleObserver<List<FoundPharmacyMultidrug>>() {
                        override fun onSuccess(data: List<FoundPharmacyMultidrug>) {
                            hideProgress()
                            navigator.gotoMultiFoundPharmacyList(activity, selectedRegion, drugs.size)
                        }

                        // On failure the error is shown in a snackbar.
                        override fun onError(e: Throwable) {
                            this@FavoriteDrugListFragment.showSnackbar(e)
                        }
                    },
                            SearchPharmacyMultidrugListUseCase.Param(
                                    drugs.map { fd -> fd.drug },
                                    selectedRegion.id
                            ),
                            compositeDisposable).also { disposable -> showProgress(disposable) }
                }
    }

    /**
     * The disposable returned by execute goes to showProgress, and onSuccess hides the progress
     * again before navigating with the tapped drug and the current region.
     */
    private fun searchDrug(favoriteDrug: FavoriteDrug) {
        selectedFavoriteDrug = favoriteDrug
        searchPharmacyListUseCase.execute(
                object : BaseSingleObserver<List<FoundPharmacy>>() {
                    override fun onSuccess(data: List<FoundPharmacy>) {
                        hideProgress()
                        navigator.toFoundPharmacy(activity, selectedRegion, favoriteDrug.drug)
                    }

                    override fun onError(e: Throwable) {
                        this@FavoriteDrugListFragment.showSnackbar(e)
                    }
                },
                SearchPharmacyListUseCase.Param(favoriteDrug.drug, selectedRegion.id),
                compositeDisposable
        ).also { disposable -> showProgress(disposable) }
    }

    /**
     * The row is removed from the adapter only after the delete completes, so the list and the
     * stored favorites stay in step.
     */
    private fun deleteDrug(favoriteDrug: FavoriteDrug) {
        deleteFavoriteDrugUseCase.execute(
                object : BaseCompletableObserver() {
                    override fun onComplete() {
                        adapter.remove(favoriteDrug)
                        checkEmptyList()
                    }
                },
                favoriteDrug,
                compositeDisposable
        )
    }

    /**
     * With two checked items isMultiDrugs is true; with one or none it is false.
     */
    internal fun addDrugToMultiSearch() {
        val isMultiDrugs = adapter.getCheckedItemList().size > 1
        onMultiSelect?.invoke(isMultiDrugs, getString(R.string.In_the_region) + " " + selectedRegion.name)
    }

    /**
     * Each change in the search text filters the adapter, so the list narrows while the user
     * types. Returning false on submit leaves the submit to SearchView's own handling.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_favorite_drug_list_menu, menu)
        // Kept so that checkEmptyList can enable or disable Clear; it is null until the menu
        // exists, which is why it is accessed through a safe call.
        menuItemClear = menu.findItem(R.id.action_clear)
        (menu.findItem(R.id.action_search).actionView as SearchView).let { actionView ->
            actionView.queryHint = getString(R.string.Search_by_name)

            actionView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String) = false
                override fun onQueryTextChange(newText: String): Boolean {
                    adapter.filter.filter(newText)
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_clear -> {
                // Clearing asks for confirmation first, and only the positive button runs the
                // clear use case.
                AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.Clear_aidkit)
                        .setMessage(R.string.Clear_aidkit_confirm)
                        .setNegativeButton(android.R.string.no) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(android.R.string.yes) { dialog, _ ->
                            dialog.dismiss()
                            clearFavoriteDrugListUseCase.execute(
                                    object : BaseCompletableObserver() {
                                        override fun onComplete() {
                                            // After clearing, no items are checked, so
                                            // addDrugToMultiSearch reports false to the host
                                            // before the empty state is shown.
                                            adapter.clear()
                                            addDrugToMultiSearch()
                                            checkEmptyList()
                                        }
                                    },
                                    Unit,
                                    compositeDisposable
                            )
                        }
                        .show()
            }
            R.id.action_check -> {
                // Checks every item and reports the selection; with two or more items,
                // onMultiSelect receives true.
                adapter.checkAll()
                addDrugToMultiSearch()
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    /**
     * With 4 items, tvEmpty is hidden, Clear is enabled and the title receives "4". With 0 items,
     * tvEmpty is shown, Clear is disabled and the title receives "".
     */
    internal fun checkEmptyList() {
        val listSize = adapter.itemCount
        val isEmpty = listSize == 0
        tvEmpty.isVisible = isEmpty
        menuItemClear?.isEnabled = !isEmpty
        onTitleChangeListener?.invoke(if (listSize == 0) "" else "$listSize")
    }
}
