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
import com.elvetra.by.R
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.presentation.extension.showError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The all-pharmacies map: clusters the pharmacies that the all-pharmacies list last filtered
 * (PharmaciesRepository.getFilterPharmacies), as HuaweiMultiPharmaciesMapFragment does for its list.
 */
class HuaweiAllPharmaciesMapFragment :
    BaseHuaweiMapFragment(R.layout.huawei_map_pharmacy_fragment) {

    private val listPharmacy = mutableListOf<PharmacyModel>()
    private var clusterManager: HuaweiClusterManager<HuaweiClusterItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet starts hidden and stays hideable until a pharmacy marker is clicked.
        with(bottomSheetBehavior) {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.mapActionContainer.isVisible = false
    }

    private fun getAllDrugList(): List<DrugInfoParams> =
        requireArguments().getParcelableArrayList<DrugInfoParams>(KEY_DRUG_LIST) ?: arrayListOf()

    override fun getDrugList(pharmacyId: Int): List<DrugInfoParams> =
        getAllDrugList().filter { it.pharmacyId == pharmacyId }

    override fun updatePharmacyFavoriteState(pharmacy: PharmacyModel) {
        val updated = listPharmacy.map { if (it.pharmacyId == pharmacy.pharmacyId) pharmacy else it }
        listPharmacy.clear()
        listPharmacy.addAll(updated)
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        super.onMapReady(huaweiMap)
        this.huaweiMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
        this.huaweiMap.setOnMapLoadedCallback {
            this.huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(53.9, 27.5667), 5.0f))
        }
        loadData()
    }

    private fun loadData() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                showError(getString(R.string.something_went_wrong_error))
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            listPharmacy.clear()
            listPharmacy.addAll(
                pharmaciesRepository.getFilterPharmacies().filter { it.lat > 0.0 && it.lng > 0.0 }
            )

            val clusterItems = listPharmacy.map {
                HuaweiClusterItem(itemId = it.pharmacyId.toString(), latitude = LatLng(it.lat, it.lng))
            }

            clusterManager = HuaweiClusterManager(requireContext(), huaweiMap)
            huaweiMap.setOnCameraIdleListener(clusterManager)

            clusterManager?.setIconGenerator(object : BitmapDescriptorGenerator<HuaweiClusterItem> {
                override fun createClusterBitmapDescriptor(cluster: Cluster<HuaweiClusterItem>): BitmapDescriptor {
                    val icon = LayoutInflater.from(context).inflate(R.layout.map_cluster_icon, null) as TextView
                    icon.background = createClusterBackground()
                    icon.setTextColor(Color.WHITE)
                    val itemsCount = cluster.items.size
                    icon.text = if (itemsCount < CLUSTER_ICON_FIRST_BUCKET) itemsCount.toString() else "$itemsCount+"

                    icon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    icon.layout(0, 0, icon.measuredWidth, icon.measuredHeight)
                    val bitmap = Bitmap.createBitmap(icon.measuredWidth, icon.measuredHeight, Bitmap.Config.ARGB_8888)
                    icon.draw(Canvas(bitmap))
                    return BitmapDescriptorFactory.fromBitmap(bitmap)
                }

                override fun createMarkerBitmapDescriptor(clusterItem: HuaweiClusterItem): BitmapDescriptor =
                    getBitmapDescriptor(requireContext(), getDrugList(clusterItem.itemId.toIntOrNull() ?: -1))
            })

            clusterManager?.addItems(clusterItems)

            clusterManager?.setCallbacks(object : HuaweiClusterManager.Callbacks<HuaweiClusterItem> {
                override fun onClusterItemClick(clusterItem: HuaweiClusterItem): Boolean {
                    val pharmacyModel = listPharmacy.firstOrNull { it.pharmacyId == clusterItem.itemId.toIntOrNull() }
                    if (pharmacyModel != null) {
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            bottomSheetBehavior.isHideable = false
                            binding.mapActionContainer.isVisible = true
                        }
                        showMapItem(pharmacyModel)
                    }
                    return true
                }

                override fun onClusterClick(cluster: Cluster<HuaweiClusterItem>): Boolean = false
            })

            binding.mapProgressCcontainer.root.isVisible = false
        }
    }

    private fun createClusterBackground(): GradientDrawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.OVAL
        background.setColor(ContextCompat.getColor(requireContext(), R.color.brand))
        background.setStroke(
            resources.getDimensionPixelSize(R.dimen.cluster_stroke_width),
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        return background
    }

    override fun onDestroy() {
        clusterManager?.clearSate()
        super.onDestroy()
    }

    companion object {
        private const val KEY_DRUG_LIST = "DRUG_LIST"
        private const val CLUSTER_ICON_FIRST_BUCKET = 10

        fun newInstance(drugList: List<DrugInfoParams>): Fragment =
            HuaweiAllPharmaciesMapFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList(KEY_DRUG_LIST, ArrayList(drugList))
                }
            }
    }
}
