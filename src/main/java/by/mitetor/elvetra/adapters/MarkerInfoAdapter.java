/*
 * Supplies the contents of Google Map info windows for markers tagged with a PharmacySR, showing
 * the pharmacy's name and address and, when a drug is attached, a line with its name and price.
 * One view is inflated up front and refilled on each getInfoContents call.
 */
package by.mitetor.elvetra.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import by.mitetor.elvetra.R;
import by.mitetor.elvetra.model.Drug.Drug;
import by.mitetor.elvetra.model.PharmacySR.PharmacySR;
import by.mitetor.elvetra.tools.Constants;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * One view serves every marker, so render must set every field it shows each time.
     */
    private final View view;

    public MarkerInfoAdapter(Activity context) {
        view = context.getLayoutInflater().inflate(R.layout.map_info_contents, null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        render(marker, view);
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map draw its default frame and ask getInfoContents for the
        // inside.
        return null;
    }

    private void render(Marker marker, View view) {
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSnippet = (TextView) view.findViewById(R.id.tv_snippet);
        TextView tvNote = (TextView) view.findViewById(R.id.tv_note);
        View divider = view.findViewById(R.id.divider);

        // The tag must be a PharmacySR; another type fails the cast and a null tag fails on
        // getPharmacy.
        PharmacySR psr = (PharmacySR) marker.getTag();
        tvTitle.setText(psr.getPharmacy().getName());
        tvSnippet.setText(psr.getPharmacy().getAddress());

        Drug drug = psr.getDrug();

        // With no drug, the note and its divider are hidden. In the other branch they are shown
        // again on the shared view.
        if (drug == null) {
            divider.setVisibility(View.GONE);
            tvNote.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            tvNote.setVisibility(View.VISIBLE);
            // 1E09F and 0 mark an unknown price
            String price = psr.getPrice() != 1E09F && psr.getPrice() != 0 ?
                    Constants.PRICE_FORMATTER.format(psr.getPrice()) + " " + view.getContext().getString(R.string.curr) :
                    view.getContext().getString(R.string.SPEC);
            // The note reads the drug name, a colon and the price text.
            tvNote.setText(drug.getName() + ": " + price);
        }
    }

}
