/*
 * Pairs a polyline of LatLng points with a float distance. It does not extend SuccessfulEvent, and
 * both values are fixed by the constructor.
 */
package by.mitetor.elvetra.events;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class GetRouteEvent {
	private List<LatLng> polyline;
	private float distance;

	public GetRouteEvent(List<LatLng> polyline, float distance) {
		this.polyline = polyline;
		this.distance = distance;
	}

	public List<LatLng> getPolyline() {
		return polyline;
	}

	public float getDistance() {
		return distance;
	}
}
