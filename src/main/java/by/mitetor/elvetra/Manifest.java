/*
 * Declares the app's custom maps-receive permission name as a string constant.
 */
package by.mitetor.elvetra;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "by.mitetor.elvetra.permission.MAPS_RECEIVE";
    }
}
