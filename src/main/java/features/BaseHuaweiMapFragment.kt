/*
 * Binds the map layout when the view is created, starts the MapView and asks for the map
 * asynchronously. Every fragment lifecycle step is forwarded to the MapView, as MapView requires.
 * huaweiMap becomes usable only after onMapReady. Subclasses override onMapReady, keeping the
 * super call, to add markers. They also use the helpers here for pharmacy marker icons, camera
 * moves and hand-off to a maps app.
 */
package features

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.elvetra.by.R
import com.elvetra.by.databinding.HuaweiMapPharmacyFragmentBinding
import com.elvetra.by.features.map.AppMapFragment
import com.elvetra.by.features.map.getMapBitmap
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.tools.extension.openLink

/**
 * The Huawei-flavour map screen: binds huawei_map_pharmacy_fragment, drives the MapView through the
 * fragment's lifecycle and hands the map to onMapReady.
 */
abstract class BaseHuaweiMapFragment(layoutId: Int) : AppMapFragment(layoutId), OnMapReadyCallback {

    /**
     * Set only in onMapReady; reading it earlier, for example through pharmacyToPosition, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var huaweiMap: HuaweiMap
        private set

    /**
     * Assigned in onViewCreated and not cleared, which is why mapView checks view first.
     */
    lateinit var binding: HuaweiMapPharmacyFragmentBinding
        private set

    /** Null while the fragment has no view, so lifecycle calls outside it are skipped. */
    private val mapView: MapView?
        get() = if (view != null) binding.huaweiMap else null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HuaweiMapPharmacyFragmentBinding.bind(view)
        // MapView must receive onCreate before getMapAsync and the other lifecycle calls.
        binding.huaweiMap.onCreate(savedInstanceState)
        // The map arrives later in onMapReady, with this fragment as the callback.
        binding.huaweiMap.getMapAsync(this)
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        this.huaweiMap = huaweiMap
    }

    override fun onStart() {
        super.onStart()
        // Start and resume are forwarded after super; pause, stop and destroy are forwarded before
        // super, mirroring the order.
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the fragment's view, not with the fragment, so a recreated
        // view gets a fresh MapView.
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * The price-label marker for the drugs of a pharmacy; with no drugs, the plain pharmacy marker
     * (getMapBitmap needs at least one drug).
     */
    fun getBitmapDescriptor(context: Context, drugList: List<DrugInfoParams>): BitmapDescriptor {
        val bitmap = if (drugList.isEmpty()) {
            // The !! throws if the drawable cannot be loaded.
            ContextCompat.getDrawable(context, R.mipmap.ic_marker_pharmacy_green)!!.toBitmap()
        } else {
            context.getMapBitmap(drugList)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun pharmacyToPosition(latLng: LatLng) {
        // Moves the camera at once without animation, centred on latLng at zoom 15.
        huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, PHARMACY_ZOOM))
    }

    /** Hands the pharmacy's position to a maps app, which offers the route there. */
    override fun routeOnMap(pharmacy: PharmacyModel) {
        // Builds a geo URI whose label is the URL-encoded pharmacy name; for example, a name of A
        // & B becomes A%20%26%20B.
        requireActivity().openLink(
            "geo:${pharmacy.lat},${pharmacy.lng}?q=${pharmacy.lat},${pharmacy.lng}(${Uri.encode(pharmacy.name)})"
        )
    }

    private companion object {
        const val PHARMACY_ZOOM = 15f
    }
}
