/*
 * Carries a LatLng point, handed unchanged to SuccessfulEvent as its payload.
 */
package by.mitetor.elvetra.events;

import com.google.android.gms.maps.model.LatLng;

public class GetCurrentLocationEvent extends SuccessfulEvent<LatLng> {

	public GetCurrentLocationEvent(LatLng data) {
		super(data);
	}
}
