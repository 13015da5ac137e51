/*
 * Shows one pharmacy on a Huawei map. The pharmacy id and drug list travel in the fragment
 * arguments set by newInstance. When the map is ready, loadData fetches the pharmacy off the main
 * thread. It then adds one marker whose icon is built from the drug list, moves the camera there
 * and shows its details. Marker taps show or hide the bottom sheet.
 */
package features

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.elvetra.by.R
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.presentation.extension.showError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HuaweiPharmacyMapFragment : BaseHuaweiMapFragment(R.layout.huawei_map_pharmacy_fragment),
    OnMapReadyCallback {

    companion object {
        private const val KEY_PHARMACY_ID = "PHARMACY_ID"
        private const val KEY_DRUG_LIST = "DRUG_LIST"

        /**
         * pharmacyId and getDrugList read these arguments through requireArguments, which throws
         * if they are absent.
         */
        fun newInstance(
            pharmacyId: Int,
            drugList: List<DrugInfoParams>
        ): Fragment {
            return HuaweiPharmacyMapFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PHARMACY_ID, pharmacyId)
                    putParcelableArrayList(KEY_DRUG_LIST, ArrayList(drugList))
                }
            }
        }
    }

    private val pharmacyId: Int
        get() = requireArguments().getInt(KEY_PHARMACY_ID)

    /**
     * The pharmacyId parameter is ignored, so the list always comes from the arguments, and an
     * absent list gives an empty one.
     */
    override fun getDrugList(pharmacyId: Int): List<DrugInfoParams> =
        requireArguments().getParcelableArrayList(KEY_DRUG_LIST) ?: arrayListOf()


    override fun onMapReady(huaweiMap: HuaweiMap) {
        super.onMapReady(huaweiMap)
        loadData()
        // Each marker tap flips the bottom sheet and the action container between shown and
        // hidden.
        huaweiMap.setOnMarkerClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior.isHideable = false
                binding.mapActionContainer.visibility = View.VISIBLE
            } else {
                // Hideable is set to true before the state changes, since the sheet will not hide
                // while it is not hideable.
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                binding.mapActionContainer.visibility = View.GONE
            }
            // Returning true consumes the click, so the map skips its default marker handling.
            return@setOnMarkerClickListener true
        }
    }

    private fun loadData() {
        // Any failure is reported here, and the message waits until the fragment is resumed.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            lifecycleScope.launchWhenResumed {
                showError(getString(R.string.something_went_wrong_error))
            }
        }
        lifecycleScope.launch(exceptionHandler) {
            val pharmacy = withContext(Dispatchers.IO) {
                // A null result throws here and goes to the exception handler.
                pharmaciesRepository.getPharmacy(pharmacyId)!!
            }
            val pharmacyMarkerOptions = MarkerOptions()
            pharmacyMarkerOptions.position(LatLng(pharmacy.lat, pharmacy.lng))
            pharmacyMarkerOptions.icon(getBitmapDescriptor(
                requireContext(),
                getDrugList(0)
            ))
            huaweiMap.addMarker(pharmacyMarkerOptions)
            pharmacyToPosition(LatLng(pharmacy.lat, pharmacy.lng))
            showMapItem(pharmacy)
        }
    }

    /**
     * Favorite changes are ignored on this screen.
     */
    override fun updatePharmacyFavoriteState(pharmacy: PharmacyModel) = Unit
}
