/*
 * Fills a bottom-sheet card on a map screen with the details of a selected pharmacy, and draws
 * marker bitmaps that carry a price label. Subclasses of the base fragment supply routing,
 * favorite-state syncing and the drug list for a pharmacy. The fragment injects its dependencies
 * in onCreate and binds the sheet behavior and toolbar in onViewCreated. It then rebuilds the card
 * on each showMapItem call. The top-level Context extensions turn a drug list into a marker icon
 * through IconGenerator.
 */
package com.elvetra.by.features.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ui.IconGenerator
import com.elvetra.by.R
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.common.api.AppListener
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.common.api.onAttach as localeOnAttach
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.core.ui.R as CoreUiR
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.setDrawableStart
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.feature.booking.impl.R as BookingR
import com.elvetra.tools.extension.openLink
import com.elvetra.tools.extension.toCurrencyFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout passed as containerId must contain every view id looked up below. Subclasses
 * implement three callbacks: routeOnMap, updatePharmacyFavoriteState and getDrugList.
 */
abstract class AppMapFragment(containerId: Int) : Fragment(containerId) {

    @Inject
    lateinit var pharmaciesRepository: PharmaciesRepository

    @Inject
    lateinit var dateHelper: DateAppHandler

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var localAccountDataSource: LocalAccountDataSource

    @Inject
    lateinit var tabsApi: TabsApi

    @Inject
    lateinit var globalScreenCreator: GlobalScreenCreator

    @Inject
    lateinit var userAccountRepository: UserAccountRepository

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException; subclasses may reassign it through the protected
     * setter.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
        protected set

    /**
     * Created on the first phone-button click, when requireContext is valid, and the same dialog
     * is reused for every later pharmacy.
     */
    private val phoneBottomSheetDialog by lazy {
        PhoneBottomSheetDialog(context = requireContext())
    }

    override fun onAttach(context: Context) {
        // The superclass receives the context returned by localeOnAttach instead of the one the
        // system passed in.
        super.onAttach(localeOnAttach(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The @Inject fields are filled here, so they can be used from onCreate onward but not
        // before.
        ElvetraAppComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from throws IllegalArgumentException unless the bottomsheet view
        // sits in a CoordinatorLayout and has a BottomSheetBehavior attached.
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.bottomsheet))

        val toolbar: Toolbar = view.findViewById(R.id.mapToolbar)
        toolbar.title = getString(CoreUiR.string.title_map)
        toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), CoreUiR.drawable.ic_arrow_left_white)
        toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before the activity's back handling runs, so it does not stay
            // open over the next screen.
            view.hideSoftKeyboard()
            requireActivity().onBackPressed()
        }
    }

    fun showMapItem(pharmacy: PharmacyModel) {
        // Returns without doing anything when called before onCreateView or after onDestroyView,
        // because the card views do not exist then.
        val view = view ?: return
        // Holds the latest state of the pharmacy, replaced after a favorite toggle
        var pharmacy1 = pharmacy

        val mapProgressCcontainer: View = view.findViewById(R.id.mapProgressCcontainer)
        val tvIsOpen: TextView = view.findViewById(R.id.tvIsOpen)
        val ivFavorites: ImageView = view.findViewById(R.id.ivFavorites)
        val ibDistance: View = view.findViewById(R.id.ibDistance)
        val ibPhoneCall: View = view.findViewById(R.id.ibPhoneCall)
        val tvPharmacyName: TextView = view.findViewById(R.id.tvPharmacyName)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
        val tvPharmacyAssortment: TextView = view.findViewById(R.id.tvPharmacyAssortment)
        val phoneContainer: LinearLayout = view.findViewById(R.id.phoneContainer)
        val workTimeContainer: LinearLayout = view.findViewById(R.id.workTimeContainer)
        val drgusContainer: LinearLayout = view.findViewById(R.id.drgusContainer)
        val tvDrugPharmacyUpdate: TextView = view.findViewById(R.id.tvDrugPharmacyUpdate)
        val ibBooking: ImageView = view.findViewById(R.id.ibBooking)
        val tvFullPrice: TextView = view.findViewById(R.id.tvFullPrice)
        val tvDrugWarning: TextView = view.findViewById(R.id.tvDrugWarning)
        val drugDivider: View = view.findViewById(R.id.drugDivider)
        val drugInfoDivider: View = view.findViewById(R.id.drugInfoDivider)
        val tvDrugTitle: TextView = view.findViewById(R.id.tvDrugTitle)

        // The progress overlay may still be visible from a favorite request made for an earlier
        // pharmacy, so each fill starts with it hidden.
        mapProgressCcontainer.isVisible = false

        val resId = if (pharmacy1.isFavorite) {
            CoreUiR.drawable.ic_star_light
        } else CoreUiR.drawable.ic_star_gray

        val isOpenIcon = if (pharmacy1.isOpen) {
            CoreUiR.drawable.ic_cicle_open
        } else CoreUiR.drawable.ic_cicle_close

        tvIsOpen.text = pharmacy1.workHour
        tvIsOpen.setDrawableStart(isOpenIcon)

        ivFavorites.setImageResource(resId)
        // Each call replaces this listener. The overlay stays visible while the repository call
        // runs on the IO dispatcher. If the result fails, the icon and pharmacy1 are left
        // unchanged.
        ivFavorites.setOnClickListener {
            lifecycleScope.launch {
                mapProgressCcontainer.isVisible = true
                val isFavoriteType = pharmacy1.isFavorite.not()

                val result = withContext(Dispatchers.IO) {
                    userAccountRepository.changedFavoritePharmacy(pharmacy1.pharmacyId, isFavoriteType)
                }

                mapProgressCcontainer.isVisible = false

                if (result.isSuccess) {
                    val resIdII = if (isFavoriteType) {
                        CoreUiR.drawable.ic_star_light
                    } else {
                        CoreUiR.drawable.ic_star_gray
                    }
                    ivFavorites.setImageResource(resIdII)

                    // Reassigning the captured variable means later clicks on favorite, route and
                    // phone see the new state. For example, isFavorite false is sent as true; on
                    // success the star turns light, and the next click sends false.
                    pharmacy1 = pharmacy1.copy(isFavorite = isFavoriteType)
                    updatePharmacyFavoriteState(pharmacy1)
                }
            }
        }

        ibDistance.setOnClickListener {
            routeOnMap(pharmacy1)
        }

        // The phone button is hidden when there are no numbers. A chosen number reaches doCall
        // only if the host activity implements AppListener; otherwise the dialog just closes.
        if (pharmacy1.phones.isNotEmpty()) {
            ibPhoneCall.isVisible = true
            ibPhoneCall.setOnClickListener {
                phoneBottomSheetDialog.show(pharmacy1.phones) {
                    phoneBottomSheetDialog.cancel()
                    val appListener = requireActivity() as? AppListener
                    appListener?.doCall(it)
                }
            }
        } else {
            ibPhoneCall.isVisible = false
        }

        tvPharmacyName.text = pharmacy1.name

        val split = getString(CoreUiR.string.mask_minsk)
        // A region name that contains the mask_minsk string is shown as title_minsk; any other
        // name is used unchanged before the address.
        val region = if (pharmacy1.regionName.contains(split)) {
            val titleMinsk = getString(CoreUiR.string.title_minsk)
            titleMinsk
        } else pharmacy1.regionName

        tvAddress.text = region + ", " + pharmacy1.address
        tvPharmacyAssortment.setOnClickListener {
            lifecycleScope.launch {
                val pharmacyAssortScreen = globalScreenCreator.pharmacyAssortScreen(pharmacy1.pharmacyId)
                tabsApi.openScreen(pharmacyAssortScreen)
            }
        }

        // The container is cleared first so repeated calls do not add phone rows on top of the
        // previous pharmacy's rows. Rows are inflated with a null parent, so the layout params on
        // the root of view_phone are not applied.
        phoneContainer.removeAllViews()
        pharmacy1.phones.forEach { phone ->
            val mapPharmacyPhoneItem =
                LayoutInflater.from(context).inflate(R.layout.view_phone, null)

            val tvPhone: TextView = mapPharmacyPhoneItem.findViewById(R.id.tvPhone)
            tvPhone.text = phone

            phoneContainer.addView(mapPharmacyPhoneItem)
        }

        workTimeContainer.removeAllViews()
        workTimeContainer.addDays(pharmacy1)

        val drugList = getDrugList(pharmacy1.pharmacyId)
        // isDrugEmpty is true when at least one drug exists; at the end it controls the warning,
        // dividers, title and update label.
        val isDrugEmpty = drugList.isNotEmpty()

        // Both are hidden and the drug rows cleared on every call, so a pharmacy with fewer drugs
        // does not keep the total, basket or rows left by the previous one.
        tvFullPrice.isVisible = false
        ibBooking.isVisible = false
        drgusContainer.removeAllViews()
        if (drugList.isNotEmpty()) {
            // The total sums priceOneDrug as a Float across all rows; drugs at 2.5 and 3.1 give
            // 5.6.
            var fullPrice = 0f
            drugList.forEach { drugInfoParams ->
                val drugView = LayoutInflater.from(context)
                    .inflate(R.layout.view_drug, null)
                val drugTitle: TextView = drugView.findViewById(R.id.tvTitle)
                val drugPrice: TextView = drugView.findViewById(R.id.tvPrice)
                val drugType: TextView = drugView.findViewById(R.id.tvType)
                val drugCount: TextView = drugView.findViewById(R.id.tvCount)
                drugTitle.text = drugInfoParams.drugTitle
                drugPrice.text = drugInfoParams.price
                drugType.text = drugInfoParams.drugReleaseForm
                drugCount.text = drugInfoParams.drugCount
                fullPrice += drugInfoParams.priceOneDrug

                drgusContainer.addView(drugView)
            }

            // Only the first drug decides the update label and the booking action. When its update
            // text is empty, the label is Updated plus dateHelper.awesome applied to the
            // pharmacy's updateAt.
            val first = drugList.first()
            if (first.update.isNotEmpty()) {
                tvDrugPharmacyUpdate.text = first.update
            } else {
                tvDrugPharmacyUpdate.text =
                    getString(CoreUiR.string.Updated) + " " + dateHelper.awesome(pharmacy1.updateAt)
            }

            // In-app reservation takes precedence over the reservation URL, and the booking screen
            // receives a list holding only the first drug; with neither available, a click does
            // nothing.
            ibBooking.setOnClickListener {
                val url = first.reservationUrl

                if (first.isCanReservationInApp) {
                    lifecycleScope.launch {
                        val bookingScreen = globalScreenCreator.drugBookingScreen(listOf(first))
                        tabsApi.openScreen(bookingScreen)
                    }
                } else if (url.isNotEmpty()) {
                    requireActivity().openLink(url)
                }
            }
            // The visibility follows the same branches as the listener: the basket icon shows for
            // in-app booking or a non-empty URL and is hidden otherwise.
            if (first.isCanReservationInApp) {
                ibBooking.isVisible = true
                ibBooking.setImageResource(CoreUiR.drawable.ic_basket_gray)
            } else if (first.reservationUrl.isNotEmpty()) {
                ibBooking.isVisible = true
                ibBooking.setImageResource(CoreUiR.drawable.ic_basket_gray)
            } else {
                ibBooking.isVisible = false
            }

            // The total appears only for two or more drugs, as the booking title, the formatted
            // sum and the currency string; a single drug keeps it hidden.
            if (drugList.size > 1) {
                tvFullPrice.isVisible = true
                tvFullPrice.text = getString(BookingR.string.title_total_drug_booking) + " " + fullPrice.toCurrencyFormat() + getString(CoreUiR.string.curr)
            }
        }

        // All five views appear only when the drug list has entries, so a pharmacy without drugs
        // shows none of them.
        tvDrugWarning.isVisible = isDrugEmpty
        drugDivider.isVisible = isDrugEmpty
        drugInfoDivider.isVisible = isDrugEmpty
        tvDrugTitle.isVisible = isDrugEmpty
        tvDrugPharmacyUpdate.isVisible = isDrugEmpty
    }

    /**
     * Called from the distance button with the latest pharmacy state, including any favorite
     * change made since the card was filled.
     */
    abstract fun routeOnMap(pharmacy: PharmacyModel)

    /**
     * Called only after the repository reports success, with the copy whose isFavorite matches the
     * new icon.
     */
    abstract fun updatePharmacyFavoriteState(pharmacy: PharmacyModel)

    /**
     * Called on the main thread during every showMapItem; returning an empty list hides the drug
     * section, total and booking button.
     */
    abstract fun getDrugList(pharmacyId: Int): List<DrugInfoParams>
}

/**
 * Inflates view_marker, sets the green pharmacy icon rotated by angle degrees, and styles the
 * label as a rounded rectangle using dimension and color resources. setBackground(null) removes
 * IconGenerator's default bubble, so only the inflated view is drawn into the bitmap.
 */
fun Context.getMarkerIconWithLabel(label: String, angle: Float): Bitmap {
    val markerGenerator = IconGenerator(this)
    val inflate = LayoutInflater.from(this).inflate(R.layout.view_marker, null)
    val markerImage = inflate.findViewById<ImageView>(R.id.ivMarker)
    markerImage.setImageResource(R.mipmap.ic_marker_pharmacy_green)
    markerImage.rotation = angle
    val labelView = inflate.findViewById<TextView>(R.id.tvLabel)
    labelView.text = label
    // A new drawable is built on each call, so markers never share one background instance.
    val d = GradientDrawable()
    d.shape = GradientDrawable.RECTANGLE
    d.cornerRadius = resources.getDimension(R.dimen.map_label_corner_radius)
    d.setColor(ContextCompat.getColor(this, R.color.map_label_background))
    labelView.background = d
    labelView.setTextColor(ContextCompat.getColor(labelView.context, R.color.map_label_text))
    labelView.setPadding(
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_horizontal),
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_vertical),
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_horizontal),
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_vertical)
    )
    markerGenerator.setContentView(inflate)
    markerGenerator.setBackground(null)
    return markerGenerator.makeIcon(label)
}

fun Context.getMapBitmap(drugList: List<DrugInfoParams>): Bitmap {
    // Both lookups compare priceOneDrug. An empty list yields nulls, which compare equal, and then
    // drugList.first() throws NoSuchElementException, so callers must pass at least one drug.
    val maxPrice = drugList.maxByOrNull { it.priceOneDrug }
    val minPrice = drugList.minByOrNull { it.priceOneDrug }
    // Equal minimum and maximum show the first drug's price text as is. Prices of 3.0 and 5.5
    // instead show price_from followed by 3.0 in currency format and the currency string. Both
    // branches use a fixed rotation of 2 degrees.
    return if (minPrice?.priceOneDrug == maxPrice?.priceOneDrug) {
        getMarkerIconWithLabel(drugList.first().price, 2f)
    } else {
        getMarkerIconWithLabel(
            "${getString(CoreUiR.string.price_from)} " +
                    "${minPrice?.priceOneDrug.toCurrencyFormat()} ${getString(CoreUiR.string.curr)}",
            2f
        )
    }
}
