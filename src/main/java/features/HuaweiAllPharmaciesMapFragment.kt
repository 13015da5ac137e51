/*
 * Supplies the all-pharmacies list as the data source for the parent's clustering map. newInstance
 * packs the drug list into the arguments, where the parent reads it under KEY_DRUG_LIST.
 */
package features

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel

/**
 * The all-pharmacies map: clusters the pharmacies that the all-pharmacies list last filtered
 * (PharmaciesRepository.getFilterPharmacies), as HuaweiMultiPharmaciesMapFragment does for its list,
 * and leaves the camera free.
 */
class HuaweiAllPharmaciesMapFragment : HuaweiMultiPharmaciesMapFragment() {

    override suspend fun loadPharmacies(): List<PharmacyModel> = pharmaciesRepository.getFilterPharmacies()

    /**
     * Tells the parent not to move the camera onto the loaded pharmacies.
     */
    override val keepsCameraOnPharmacies = false

    companion object {
        fun newInstance(drugList: List<DrugInfoParams>): Fragment =
            HuaweiAllPharmaciesMapFragment().also {
                it.arguments = Bundle().apply {
                    // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                    putParcelableArrayList(KEY_DRUG_LIST, ArrayList(drugList))
                }
            }
    }
}
