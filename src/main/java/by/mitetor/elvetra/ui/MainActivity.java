/*
 * Runs the main search screen: it picks a starting region from the last stored location or the
 * saved region, offers server-backed drug name suggestions as the user types, and submits searches
 * through Api. Results and failures come back as EventBus events; the subscriber methods hide the
 * progress indicator and then either open a result list or change the region and INN checkbox
 * according to the failure status. isCanAutocompleteSearch is shared by the text watcher, the
 * suggestion click listener and the suggestion handler, so a suggestion list that arrives after
 * the user has picked an item is dismissed rather than shown.
 */
package by.mitetor.elvetra.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import by.mitetor.elvetra.R;
import by.mitetor.elvetra.adapters.AutocompleteDrgugNameArrayAdapter;
import by.mitetor.elvetra.adapters.HistoryListAdapter;
import by.mitetor.elvetra.api.Api;
import by.mitetor.elvetra.events.FailedEvent;
import by.mitetor.elvetra.events.FindDrugListEvent;
import by.mitetor.elvetra.events.FindNotdrugListEvent;
import by.mitetor.elvetra.events.GetAutocompleteDrugNameListEvent;
import by.mitetor.elvetra.events.SelectRegionEvent;
import by.mitetor.elvetra.model.History.History;
import by.mitetor.elvetra.model.History.repo.DbHistoryRepository;
import by.mitetor.elvetra.model.Region.Region;
import by.mitetor.elvetra.model.Region.repo.PrefRegionRepository;
import by.mitetor.elvetra.tools.Geography;
import by.mitetor.elvetra.tools.PhoneHelper;
import by.mitetor.elvetra.tools.PrefHelper;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseEventBusActivity {

    private TextView   tvRegion;
    private CheckBox   chkInn;
    private AutoCompleteTextView etSearch;
    /**
     * Root view used as the anchor for every Snackbar in onApiRequestFailed.
     */
    private View       root;

    /**
     * Region sent with each search and passed to every navigation call; it is replaced by a region
     * list selection and, for some failure statuses, by the general region.
     */
    private Region selectedRegion;

    /**
     * Set to true by each qualifying keystroke and to false by a suggestion pick;
     * onGetAutocompleteDrugNameList reads it to decide whether to show or close the dropdown.
     */
    private boolean isCanAutocompleteSearch = true;

    /**
     * Picking a suggestion changes the text, which fires a new request, so clearing the flag here
     * makes that late response close the dropdown instead of reopening it.
     */
    private AdapterView.OnItemClickListener onAutocompleteListItemClick = (adapterView, view, position, id) -> {
        isCanAutocompleteSearch = false;
        PhoneHelper.hideSoftKeyboard(getCurrentFocus());
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Suggestions are requested only from three characters on: "asp" sends a request, "as"
            // does not, and every longer edit sends another.
            if (s.length() > 2) {
                isCanAutocompleteSearch = true;
                Api.getInstance().getAutocompleteDrugNameList(s.toString());
            }
        }
    };

    // A tap on the right-hand drawable of the search field opens the search history
    private View.OnTouchListener onSearchTouch = (view, event) -> {
        // Stays false, so touches outside the icon are not consumed and the field handles them
        // normally, for example by moving the cursor.
        boolean hide = false;
        // getCompoundDrawables returns the drawables in left, top, right, bottom order, so index 2
        // is the right one.
        final int DRAWABLE_RIGHT = 2;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawableRight = etSearch.getCompoundDrawables()[DRAWABLE_RIGHT];
            // With a right edge at 1000 and an icon 60 wide, a release at x 940 or more opens the
            // history, and returning true consumes the touch.
            if (event.getRawX() >= (etSearch.getRight() - drawableRight.getBounds().width())) {
                showHistory();
                return true;
            }
        }
        return hide;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_main);
        setTransparentStatusBar(R.id.search_layout);
        setRegisterWithEventBus();
        initView();
    }

    private void initView() {
        root = findViewById(R.id.root);
        tvRegion = (TextView) findViewById(R.id.tv_region);
        chkInn = (CheckBox) findViewById(android.R.id.checkbox);
        etSearch = (AutoCompleteTextView) findViewById(R.id.et_search);
        // Restores the previous query, and the posted call moves the cursor to the end once the
        // field has taken the text.
        etSearch.setText(PrefHelper.getLastSearch());
        etSearch.post(() -> {
            etSearch.setSelection(etSearch.getText().length());
        });

        // The leading spaces put a gap between the checkbox and its label.
        String innText = "   " + getString(R.string.Include_INN);
        chkInn.setText(innText);

        LatLng myLocation = PrefHelper.getLastLocation();
        // The region nearest the last stored location is preferred; when none is found, the region
        // saved by the last search is used.
        selectedRegion = Geography.getNearRegion(myLocation);
        if (selectedRegion == null)
            selectedRegion = new PrefRegionRepository().get();
        tvRegion.setText(selectedRegion.getName());

        findViewById(R.id.btn_chest)
            .setOnClickListener(view -> {
                // Each click lambda reads selectedRegion when it runs, so navigation always uses
                // the current selection rather than the one at setup.
                Navigator.gotoChest(this, selectedRegion);
            });

        findViewById(R.id.btn_pharmacies)
            .setOnClickListener(view -> {
                Navigator.gotoPharmacyList(this, selectedRegion);
            });

        findViewById(R.id.btn_web)
            .setOnClickListener(view -> {
                Navigator.gotoWeb(this);
            });

        findViewById(R.id.fab_chest)
            .setOnClickListener(view -> {
                Navigator.gotoChest(this, selectedRegion);
            });

        findViewById(R.id.fab_pharmacies)
            .setOnClickListener(view -> {
                Navigator.gotoPharmacyList(this, selectedRegion);
            });

        findViewById(R.id.fab_web)
            .setOnClickListener(view -> {
                Navigator.gotoWeb(this);
            });

        findViewById(R.id.region_layout)
            .setOnClickListener(view -> {
                goToRegionList();
            });

        findViewById(R.id.btn_search)
            .setOnClickListener(view -> {
                startSearch();
            });

        etSearch.addTextChangedListener(searchTextWatcher);
        etSearch.setOnItemClickListener(onAutocompleteListItemClick);
        etSearch.setOnTouchListener(onSearchTouch);

    }

    private void startSearch() {
        // The query is trimmed, so an empty or whitespace-only field starts no search.
        String search = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(search)) {
            // Query, checkbox state and region are stored before the request, so the next launch
            // can restore them and the history gains this query even if the search fails.
            PrefHelper.setLastSearch(search);
            PrefHelper.setLastChkInn(chkInn.isChecked());
            new PrefRegionRepository().put(selectedRegion);
            new DbHistoryRepository().insert(new History(search, new Date()));
            // The progress indicator stays up until a result or failure event calls hideProgress.
            showProgress(R.string.Search);
            Api.getInstance().findDrugs(search, selectedRegion.getId(), chkInn.isChecked());
        }
    }

    private void showHistory() {
        List<History> historyList = new DbHistoryRepository().getList();
        // With no stored history, nothing is shown.
        if (historyList.size() != 0) {
            // The callback deletes all stored history and closes the dropdown.
            HistoryListAdapter adapter = new HistoryListAdapter(this, historyList, () -> {
                new DbHistoryRepository().clear();
                etSearch.dismissDropDown();
            });
            // This replaces the suggestion adapter, and the next suggestion response replaces it
            // back.
            etSearch.setAdapter(adapter);
            etSearch.showDropDown();
        }
    }

    private void goToRegionList() {
        Navigator.gotoRegionList(this, selectedRegion);
    }

    @Subscribe
    public void onGetAutocompleteDrugNameList(GetAutocompleteDrugNameListEvent event) {
        if (isCanAutocompleteSearch) {
            List<String> data = event.getData();

            AutocompleteDrgugNameArrayAdapter adapter = new AutocompleteDrgugNameArrayAdapter(this, data);
            etSearch.setAdapter(adapter);
            etSearch.showDropDown();
        } else {
            // A response arriving after a suggestion was picked only closes the dropdown.
            etSearch.dismissDropDown();
        }
    }

    @Subscribe(sticky = true)
    public void onSelectRegion(SelectRegionEvent event) {
        // Removing the sticky event stops it from being delivered again when the activity
        // registers once more.
        EventBus.getDefault().removeStickyEvent(event);
        selectedRegion = event.getData();
        tvRegion.setText(selectedRegion.getName());
    }

    @Subscribe
    public void onGetSearchResult(FindDrugListEvent event) {
        hideProgress();
        // The current field text is passed untrimmed, not the trimmed string that was searched.
        Navigator.gotoDrugList(this, selectedRegion, etSearch.getText().toString());
    }

    @Subscribe
    public void onGetSearchResult(FindNotdrugListEvent event) {
        hideProgress();
        Navigator.gotoNotdrugList(this, selectedRegion, etSearch.getText().toString());
    }

    @Override
    @Subscribe
    public void onApiRequestFailed(FailedEvent event) {
        hideProgress();

        int errCode = event.getStatus();

        switch (errCode) {
            // The error statuses 470 to 475 all show the server message, and some of them also
            // change the search inputs.
            case 470: {
                Snackbar.make(root, event.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
                break;
            }
            case 471: {
                Snackbar.make(root, event.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
                break;
            }
            case 472: {
                Snackbar.make(root, event.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
                // The region falls back to the general region and the label is updated to match.
                selectedRegion = Region.getGeneralRegion();
                tvRegion.setText(selectedRegion.getName());
                break;
            }
            case 473: {
                selectedRegion = Region.getGeneralRegion();
                tvRegion.setText(selectedRegion.getName());
                // Besides resetting the region, this case ticks the INN checkbox for the next
                // search.
                chkInn.setChecked(true);
                Snackbar.make(root, event.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
                break;
            }
            case 474: {
                chkInn.setChecked(true);
                Snackbar.make(root, event.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
                break;
            }
            case 475: {
                chkInn.setChecked(true);
                Snackbar.make(root, event.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
                break;
            }

            case 1471: {
                // Status 1471 re-runs the query as a non-drug search with the current text and
                // region, and its result arrives as FindNotdrugListEvent.
                showProgress(R.string.Search);
                Api.getInstance().findNotdrugs(etSearch.getText().toString(), selectedRegion.getId(), 1, true);
                break;
            }
            default: {
                // Any other status only shows the event's message.
                Snackbar.make(root, event.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
            }

        }
    }
}
