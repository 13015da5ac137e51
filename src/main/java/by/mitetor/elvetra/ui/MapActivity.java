/*
 * Shows a list of pharmacies as map markers, lets the user open one to see its details, its
 * distance and a route from the current location, and call its phone. The list arrives through
 * ParametersHolder, which initView reads once and clears, and entries without coordinates are
 * dropped before anything else uses them. Map work waits for onMapReady: initMap places the
 * markers and then either opens the only pharmacy directly or fits the camera around all points.
 * Tapping a marker highlights it, tapping its info window zooms in and fills the info panel, and
 * the floating button asks Api for a route that comes back as a GetRouteEvent. myLocation starts
 * as the saved last location, is replaced by the system's last known fix when permission allows,
 * and is kept current, and saved, by the map's location updates.
 */
package by.mitetor.elvetra.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import by.mitetor.elvetra.R;
import by.mitetor.elvetra.adapters.MarkerInfoAdapter;
import by.mitetor.elvetra.api.Api;
import by.mitetor.elvetra.events.GetRouteEvent;
import by.mitetor.elvetra.model.Pharmacy.Pharmacy;
import by.mitetor.elvetra.model.PharmacySR.PharmacySR;
import by.mitetor.elvetra.model.Region.Region;
import by.mitetor.elvetra.tools.Constants;
import by.mitetor.elvetra.tools.Geography;
import by.mitetor.elvetra.tools.PhoneHelper;
import by.mitetor.elvetra.tools.PrefHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MapActivity extends BaseEventBusActivity implements OnMapReadyCallback {

    /**
     * Request code for the call permission; the location request uses the literal 1001, and
     * onRequestPermissionsResult tells the two apart by these codes.
     */
    public static final int PERMISSION_CALL_PHONE_REQUEST_CODE = 1002;


    /**
     * Icons for unselected and selected markers, built in initView before the map exists so that
     * addMarkers and the click handlers can use them.
     */
    private BitmapDescriptor bmdMarker;
    private BitmapDescriptor bmdMarkerActive;


    private List<PharmacySR> pharmacySRList = new ArrayList<>();

    /**
     * Created by addMarkers, so it stays null until the map is ready; onInfoClick looks up the
     * pharmacy for a tapped marker here.
     */
    private Map<Marker, PharmacySR> markerMap = null;
    private GoogleMap map;
    private Marker selectedMarker;
    /**
     * Route line currently drawn, removed before a new route is added or when the map is tapped or
     * another pharmacy is opened.
     */
    private Polyline curPolyline;

    View fab;
    View rlInfo;

    TextView tvName;
    TextView tvAddress;
    TextView tvSchedule;
    TextView tvPhone;
    TextView tvDistance;
    View phoneView;

    /**
     * Null while no location is known; the route button and the distance line are shown only when
     * it is set.
     */
    LatLng myLocation;
    /**
     * Set by onInfoClick and read by the route button, the call-permission result and onGetRoute.
     */
    Pharmacy selectedPharmacy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        setRegisterWithEventBus();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
        }
        return result;
    }

    private void initView() {
        Region region = getIntent().getParcelableExtra("REGION");

        // Reading the holder also clears it, so the list is used once; if onCreate runs again the
        // holder is empty and the map gets no pharmacies.
        if (ParametersHolder.hasPharmacySRList()) {
            pharmacySRList = ParametersHolder.getPharmacySRList();
        } else {
            pharmacySRList = new ArrayList<>();
        }

        // Filtering here means the title, markers and camera fitting all see only pharmacies that
        // can be placed: three entries with one lacking coordinates leave two, so the title uses
        // the region name.
        pharmacySRList = Stream.of(pharmacySRList).filter(value -> value.getPharmacy().getLatLng() != null).collect(Collectors.toList());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Exactly one pharmacy gives its name as title; any other count gives the Pharmacies
            // label followed by the region name.
            actionBar.setTitle(pharmacySRList.size() == 1 ? pharmacySRList.get(0).getPharmacy().getName() :
                    getString(R.string.Pharmacies) + " - " + region.getName());
        }

        bmdMarker = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);
        bmdMarkerActive = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_pharmacy_green);

        fab = findViewById(R.id.fab);
        rlInfo = findViewById(R.id.info_layout);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvSchedule = (TextView) findViewById(R.id.tv_schedule);
        // The selected state is what lets a marquee-ellipsized TextView scroll, and onInfoClick
        // flattens the schedule to a single line for it.
        tvSchedule.setSelected(true);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        phoneView = findViewById(R.id.phone_layout);

        // Both stay hidden until onInfoClick finishes opening a pharmacy.
        fab.setVisibility(View.GONE);
        rlInfo.setVisibility(View.GONE);

        // A route is requested only when both ends are known; the answer arrives later in
        // onGetRoute, which also hides this progress dialog.
        fab.setOnClickListener(view -> {
            if (myLocation != null && selectedPharmacy != null && selectedPharmacy.getLatLng() != null) {
                showProgress(R.string.Processing_route);
                Api.getInstance().getRoute(myLocation, selectedPharmacy.getLatLng());
            }
        });

        // The saved location is a fallback that getStarMyLocation overwrites when the system has a
        // last known fix.
        myLocation = PrefHelper.getLastLocation();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getStarMyLocation();
        } else {
            // Until this dialog is answered myLocation keeps the saved value; the code 1001 is
            // matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        }

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later to onMapReady, so map and markerMap are null until then.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On a location grant the fix is refreshed and, if the map is already ready, its location
        // layer is turned on; otherwise initMap does that.
        if (requestCode == 1001 &&
                grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            getStarMyLocation();
            if (map != null) {
                map.setMyLocationEnabled(true);
            }
        } else if (requestCode == PERMISSION_CALL_PHONE_REQUEST_CODE && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // After a call grant the number is read again from the pharmacy currently open rather
            // than taken from the onPhoneCall argument.
            makeCall(selectedPharmacy.getPhone());
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Asks for the best provider with empty criteria, including disabled providers, and uses its
     * last known fix; a null fix leaves myLocation unchanged.
     */
    private void getStarMyLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.getBestProvider(new Criteria(), false);

        Location location = locationManager.getLastKnownLocation(provider);

        if (location != null) {
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        initMap();
    }

    private void initMap() {
        // The platform requires location permission for the my-location layer. This runs once the
        // map is ready, which may be before the permission dialog is answered; a later grant turns
        // the layer on in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        map.setInfoWindowAdapter(new MarkerInfoAdapter(this));
        map.getUiSettings().setMapToolbarEnabled(false);

        // Each map callback is routed to one of the handlers below.
        map.setOnMapClickListener(latLng -> onMapClick(latLng));
        map.setOnInfoWindowClickListener(marker -> onInfoClick(marker));
        map.setOnMyLocationChangeListener(location -> onLoctionChange(location));
        map.setOnMarkerClickListener(marker -> onMarkerClick(marker));

        // Markers are added first because the number of entries in markerMap picks the camera
        // branch below.
        addMarkers();
        // Zooms to myLocation at level 15 when known; the camera moves below are started after it.
        addMyLocation();

        // Pharmacy points plus the user's location: four pharmacies and a known location give five
        // points to fit.
        List<LatLng> scalingList = Stream.of(pharmacySRList).map(value -> value.getPharmacy().getLatLng()).filter(latLng -> latLng != null).collect(Collectors.toList());
        if (myLocation != null) {
            scalingList.add(myLocation);
        }

        // With a single marker the pharmacy is opened directly, as if its info window had been
        // tapped, instead of fitting the camera.
        if (markerMap.size() == 1) {
            Map.Entry<Marker, PharmacySR> entry = markerMap.entrySet().iterator().next();
            Marker marker = entry.getKey();
            onInfoClick(marker);
        } else if (!scalingList.isEmpty()) {
            // LatLngBounds.Builder.build needs at least one point. An empty pharmacy list with no
            // known location leaves scalingList empty, and the camera stays where it is.
            scalingMap(scalingList);
        }
    }

    /**
     * Keeps myLocation current and saves it so that the next opening starts from it.
     */
    final void onLoctionChange(Location location) {
        if (location != null) {
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            PrefHelper.setLastLocation(myLocation);
        }
    }

    /**
     * Clears the selection, restores the marker icon, hides the panel and button, and removes any
     * drawn route even when nothing was selected.
     */
    final void onMapClick(LatLng latLng) {
        if (selectedMarker != null) {
            selectedMarker.setIcon(bmdMarker);

            rlInfo.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);

            selectedMarker = null;
        }

        if (curPolyline != null) {
            curPolyline.remove();
        }
    }

    /**
     * Moves the highlight to the tapped marker; returning false keeps the map's default handling,
     * which shows the marker's info window.
     */
    final boolean onMarkerClick(Marker marker) {
        if (selectedMarker != null) {
            selectedMarker.setIcon(bmdMarker);
        }

        selectedMarker = marker;
        selectedMarker.setIcon(bmdMarkerActive);

        return false;
    }

    /**
     * Zooms to the marker at level 17 with tilt and bearing 35, and fills the panel only when the
     * animation finishes; if it is interrupted, the info window is shown again instead.
     */
    final boolean onInfoClick(Marker marker) {
        if (curPolyline != null) {
            curPolyline.remove();
        }

        selectedPharmacy = markerMap.get(marker).getPharmacy();

        map.animateCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), 17.0f, 35, 35)),
                new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        marker.hideInfoWindow();

                        final String phone = selectedPharmacy.getPhone();

                        tvName.setText(selectedPharmacy.getName());
                        tvAddress.setText(selectedPharmacy.getAddress());
                        tvSchedule.setText(selectedPharmacy.getSchedule().replace("\n", " "));

                        // Without a phone a placeholder is shown and the row is not clickable;
                        // otherwise the underlined number starts a call.
                        if (TextUtils.isEmpty(phone)) {
                            tvPhone.setText("...");
                            phoneView.setOnClickListener(null);
                        } else {
                            SpannableString content = new SpannableString(phone);
                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

                            tvPhone.setText(content);
                            phoneView.setOnClickListener(view -> onPhoneCall(phone));
                        }

                        rlInfo.setVisibility(View.VISIBLE);
                        // The route button needs a start point, so it appears only when the
                        // location is known.
                        fab.setVisibility(myLocation == null ? View.GONE : View.VISIBLE);

                        if (myLocation == null) {
                            tvDistance.setVisibility(View.GONE);
                        } else {
                            // The distance is treated as metres: 2450 becomes 2.45 before
                            // KM_FORMATTER formats it and the km label is added.
                            float distance = Geography.calculateDistance(myLocation, selectedPharmacy.getLatLng());
                            String dst = Constants.KM_FORMATTER.format(distance / 1000.0f) + " " + getString(R.string.km);
                            tvDistance.setText(dst);
                            tvDistance.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancel() {
                        marker.showInfoWindow();
                    }

                });

        return true;
    }

    /**
     * Calls at once when permitted; otherwise asks, and the call follows from
     * onRequestPermissionsResult.
     */
    final void onPhoneCall(final String phone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            makeCall(phone);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALL_PHONE_REQUEST_CODE);
        }
    }

    private void makeCall(String phone) {
        PhoneHelper.doVibrate();
        PhoneHelper.makeCall(this, phone);
    }

    /**
     * Reuses the same HashMap across calls; each marker holds its pharmacy both as its tag and as
     * its key here.
     */
    private void addMarkers() {
        if (markerMap == null) {
            markerMap = new HashMap<>();
        } else {
            markerMap.clear();
        }

        for (final PharmacySR item : pharmacySRList) {
            if (item.getPharmacy().getLatLng() != null) {
                MarkerOptions opt = new MarkerOptions()
                        .icon(bmdMarker)
                        .position(item.getPharmacy().getLatLng());
                Marker marker = map.addMarker(opt);
                marker.setTag(item);
                markerMap.put(marker, item);
            }
        }
    }

    /**
     * Skipped once a pharmacy has been opened, so it does not pull the camera away from it.
     */
    private void addMyLocation() {
        if (map != null && myLocation != null && selectedPharmacy == null) {
            CameraPosition myPosition = new CameraPosition.Builder().target(myLocation).zoom(15).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(myPosition), null);
        }
    }

    @Subscribe
    public void onGetRoute(GetRouteEvent event) {
        hideProgress();

        final int color = ContextCompat.getColor(this, R.color.red);

        List<LatLng> polyline = event.getPolyline();

        if (map != null && polyline != null) {
            if (curPolyline != null) {
                curPolyline.remove();
            }

            curPolyline = map.addPolyline(new PolylineOptions().color(color).width(10).addAll(polyline));

            // The camera fits the start and the pharmacy, not every point of the route.
            List<LatLng> scalingList = new ArrayList<>(2);
            scalingList.add(myLocation);
            scalingList.add(selectedPharmacy.getLatLng());
            scalingMap(scalingList);
        }

        // The distance from the event replaces the straight-line distance shown by onInfoClick,
        // converted the same way.
        String dst = Constants.KM_FORMATTER.format(event.getDistance() / 1000.0f) + " " + getString(R.string.km);
        tvDistance.setText(dst);
    }


    /**
     * Fits the points into a box as wide as the screen and half its height, with 100 pixels of
     * padding: a 1080 by 1920 display gives a 1080 by 960 box.
     */
    private void scalingMap(List<LatLng> scalingList) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels / 2;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : scalingList) {
            builder.include(item);
        }
        CameraUpdate zooming = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 100);
        map.animateCamera(zooming, null);
    }

    //Хранит список аптек для передачи в MapActivity;
    //после чтения значение dataList сбрасывается в null
    public enum ParametersHolder {
        /**
         * The single enum constant holds the list shared between the screen that sets it and this
         * activity.
         */
        INSTANCE;

        private List<PharmacySR> dataList;

        public static boolean hasPharmacySRList() {
            return INSTANCE.dataList != null;
        }

        public static void setPharmacySRList(List<PharmacySR> value) {
            INSTANCE.dataList = value;
        }

        /**
         * Returns the stored list and clears it, so a second read without a new set returns null.
         */
        public static List<PharmacySR> getPharmacySRList() {
            List<PharmacySR> data = INSTANCE.dataList;
            INSTANCE.dataList = null;
            return data;
        }

    }

}
