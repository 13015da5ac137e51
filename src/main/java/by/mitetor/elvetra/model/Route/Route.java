/*
 * Gson model of a directions response, nested from routes to legs to steps. Each step holds a
 * distance, with a numeric value and a text form, and a polyline whose points and levels stay raw
 * strings.
 */
package by.mitetor.elvetra.model.Route;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route {

    public class RouteItem {
        @SerializedName("legs")
        public List<LegItem> legs;
    }

    public class LegItem {
        @SerializedName("steps")
        public List<StepItem> steps;
    }

    public class StepItem {
        @SerializedName("distance")
        public Distance distance;
        @SerializedName("polyline")
        public Polyline polyline;
    }

    public class Distance {
        @SerializedName("value")
        public int value;
        @SerializedName("text")
        public String text;
    }

    public class Polyline {
        @SerializedName("points")
        public String points;
        @SerializedName("levels")
        public String levels;
    }

    @SerializedName("status")
    public String status;
    @SerializedName("routes")
    public List<RouteItem> routes;
}
