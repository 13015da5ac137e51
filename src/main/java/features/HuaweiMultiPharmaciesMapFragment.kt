/*
 * Shows a chosen set of pharmacies as clustered markers on a Huawei map, using drug entries and
 * pharmacy ids passed in as fragment arguments. Once the map is ready, loadData fetches the
 * pharmacies and keeps those with positive coordinates. It then turns them into cluster items and
 * camera bounds, and wires a cluster manager that draws the icons and handles clicks. listPharmacy
 * is the shared state: marker clicks read it and favorite updates replace entries in it. The
 * cluster manager's state is cleared in onDestroy.
 */
package features

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prinerix.clustermanager.BitmapDescriptorGenerator
import com.prinerix.clustermanager.Cluster
import com.prinerix.clustermanager.HuaweiClusterItem
import com.prinerix.clustermanager.HuaweiClusterManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.elvetra.by.R
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.presentation.extension.showError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class HuaweiMultiPharmaciesMapFragment :
    BaseHuaweiMapFragment(R.layout.huawei_map_pharmacy_fragment) {

    /**
     * Filled in place by loadData and read by marker clicks, which map a cluster item id back to
     * its model; it is cleared and refilled rather than reassigned.
     */
    private val listPharmacy = mutableListOf<PharmacyModel>()
    /**
     * Stays null until the loading coroutine creates it, which is why every use goes through a
     * safe call.
     */
    private var clusterManager: HuaweiClusterManager<HuaweiClusterItem>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet starts hidden and hideable; the first marker click switches it to collapsed
        // and no longer hideable.
        with(bottomSheetBehavior) {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.mapActionContainer.isVisible = false
    }

    private fun getPharmaciesFilterList(): List<Int> {
        // A missing argument gives an empty list, so loadPharmacies keeps no pharmacy and the map
        // shows no markers.
        return requireArguments().getIntegerArrayList(KEY_PHARMACY_LIST_FILTER) ?: arrayListOf()
    }

    /** The pharmacies the map shows: those whose ids were handed in. */
    protected open suspend fun loadPharmacies(): List<PharmacyModel> =
        pharmaciesRepository.getALlPharmacies().filter { it.pharmacyId in getPharmaciesFilterList() }

    /** Whether the camera target is kept within the shown pharmacies. */
    protected open val keepsCameraOnPharmacies = true

    private fun getAllDrugList(): List<DrugInfoParams> {
        // Falls back to an empty list, so marker icons and per-pharmacy drug lists are then built
        // from no entries.
        return requireArguments().getParcelableArrayList<DrugInfoParams>(KEY_DRUG_LIST) ?: arrayListOf()
    }


    override fun getDrugList(pharmacyId: Int): List<DrugInfoParams> {
        // For entries with pharmacy ids 3, 3 and 7 and pharmacyId 3, two entries are returned.
        return getAllDrugList().filter { it.pharmacyId == pharmacyId }.toMutableList()
    }


    override fun updatePharmacyFavoriteState(pharmacy: PharmacyModel) {
        // Builds a new list where the entry with the same id is swapped for the given model,
        // keeping order; if no id matches, the contents stay the same.
        listPharmacy.map {
            if (it.pharmacyId == pharmacy.pharmacyId){
                pharmacy
            } else {
                it
            }
        }.also {
            // Clearing is done only after map has produced the copy, so the source is not emptied
            // before it is read.
            listPharmacy.clear()
            listPharmacy.addAll(it)
        }
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        super.onMapReady(huaweiMap)
        this.huaweiMap.mapType = HuaweiMap.MAP_TYPE_NORMAL

        // Initial camera position once the map has loaded
        this.huaweiMap.setOnMapLoadedCallback {
            this.huaweiMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(53.9, 27.5667),
                    5.0f
                )
            )
        }
        // Runs after the base setup because loading uses huaweiMap for bounds, listeners and the
        // cluster manager.
        loadData()
    }

    private fun loadData() {
        // Any exception thrown in the loading coroutine ends in a generic error message, posted to
        // the main dispatcher through a new launch.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                showError(getString(R.string.something_went_wrong_error))
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            listPharmacy.clear()
            // Drops pharmacies whose latitude or longitude is zero or negative; for example, lat
            // 53.9 with lng 0.0 is excluded. Every remaining entry therefore passes the check in
            // the map step below.
            listPharmacy.addAll(loadPharmacies()
                .filter { it.lat > 0.0 && it.lng > 0.0 })

            val latLngBounds = LatLngBounds.Builder()
            // Stays false when no pharmacy is left, so the bounds are only built after at least
            // one point was included.
            var hasCoordinates = false
            val latLngList = listPharmacy.map { pharmacyModel ->
                val latLng = LatLng(pharmacyModel.lat, pharmacyModel.lng)
                if (pharmacyModel.lat > 0.0 && pharmacyModel.lng > 0.0){
                    latLngBounds.include(latLng)
                    hasCoordinates = true
                }

                // The pharmacy id is stored as a string and parsed back with toIntOrNull in the
                // marker icon generator and the click callback.
                return@map HuaweiClusterItem(
                    itemId = pharmacyModel.pharmacyId.toString(),
                    latitude = latLng
                )
            }

            // Subclasses can turn this limit off through keepsCameraOnPharmacies.
            if (hasCoordinates && keepsCameraOnPharmacies) {
                huaweiMap.setLatLngBoundsForCameraTarget(
                    latLngBounds.build()
                )
            }

            clusterManager = HuaweiClusterManager(requireContext(), huaweiMap)
            // The cluster manager receives camera idle events from the map.
            huaweiMap.setOnCameraIdleListener(clusterManager)

            clusterManager?.setIconGenerator(object : BitmapDescriptorGenerator<HuaweiClusterItem> {
                override fun createClusterBitmapDescriptor(cluster: Cluster<HuaweiClusterItem>): BitmapDescriptor {
                    val icon = LayoutInflater.from(context).inflate(R.layout.map_cluster_icon, null) as TextView
                    icon.background = createClusterBackground()
                    val itemsCount = cluster.items.size
                    icon.setTextColor(Color.WHITE)
                    // Only the first bucket, 10, is used: a count of 7 shows "7", while 10 shows
                    // "10+" and 37 shows "37+".
                    icon.text = when {
                        itemsCount < CLUSTER_ICON_BUCKETS[0] -> itemsCount.toString()
                        else -> "$itemsCount+"
                    }

                    // An unspecified measure lets the view take its wrapped size, and layout must
                    // run before draw so the view fills the bitmap created from that size.
                    icon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    icon.layout(0, 0, icon.measuredWidth, icon.measuredHeight)

                    val bitmap = Bitmap.createBitmap(icon.measuredWidth, icon.measuredHeight, Bitmap.Config.ARGB_8888)
                    icon.draw(Canvas(bitmap))

                    return BitmapDescriptorFactory.fromBitmap(bitmap)
                }

                override fun createMarkerBitmapDescriptor(clusterItem: HuaweiClusterItem): BitmapDescriptor {
                    // A non-numeric id gives null, which matches no drug entry.
                    val listOfDrugs = getAllDrugList().filter { it.pharmacyId == clusterItem.itemId.toIntOrNull() }

                    return getBitmapDescriptor(requireContext(), listOfDrugs)
                }
            })

            clusterManager?.addItems(latLngList)

            clusterManager?.setCallbacks(object : HuaweiClusterManager.Callbacks<HuaweiClusterItem> {
                override fun onClusterItemClick(clusterItem: HuaweiClusterItem): Boolean {
                    // Returns true in every case, so the click is consumed even when no pharmacy
                    // matches the id.
                    val pharmacyModel = listPharmacy.firstOrNull { it.pharmacyId == clusterItem.itemId.toIntOrNull() }
                    if (pharmacyModel != null){
                        // Only a click made while the sheet is hidden changes its state; later
                        // clicks just show the new pharmacy.
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            bottomSheetBehavior.isHideable = false
                            binding.mapActionContainer.isVisible = true
                        }
                        showMapItem(pharmacyModel)
                    }

                    return true
                }

                override fun onClusterClick(cluster: Cluster<HuaweiClusterItem>): Boolean {
                    // Returning false leaves cluster clicks unconsumed.
                    return false
                }

            })

            // Reached only when every step above completes without throwing.
            binding.mapProgressCcontainer.root.isVisible = false
        }

    }


    /**
     * Gives cluster icons an oval in the brand color with a white stroke of the dimension's pixel
     * width.
     */
    private fun createClusterBackground(): GradientDrawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.OVAL
        background.setColor(ContextCompat.getColor(requireContext(), R.color.brand))
        background.setStroke(resources.getDimensionPixelSize(R.dimen.cluster_stroke_width), ContextCompat.getColor(requireContext(), R.color.white))

        return background
    }

    override fun onDestroy() {
        // The manager's state is cleared before the base class is destroyed; the call is skipped
        // if loading never created a manager.
        clusterManager?.clearSate()
        super.onDestroy()
    }

    companion object{
        internal const val KEY_DRUG_LIST = "DRUG_LIST"
        private const val KEY_PHARMACY_LIST_FILTER = "PHARMACY_LIST_FILTER"
        /**
         * Only the first value is read, as the cutoff between plain counts and "+" labels.
         */
        private val CLUSTER_ICON_BUCKETS = intArrayOf(10, 20, 50, 100, 500, 1000, 5000, 10_000, 20_000, 50_000, 100_000)

        /**
         * The drug list is stored whole, because it feeds both marker icons and per-pharmacy drug
         * lists; the id list selects which pharmacies are loaded.
         */
        fun newInstance(drugList: List<DrugInfoParams>, pharmaciesIdList: List<Int>): Fragment =
            HuaweiMultiPharmaciesMapFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList(KEY_DRUG_LIST, ArrayList(drugList))
                    putIntegerArrayList(KEY_PHARMACY_LIST_FILTER, ArrayList(pharmaciesIdList))
                }
            }
    }
}
