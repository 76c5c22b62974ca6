package com.obbetec.util;

/**
 * Turns a stored coordinate into the point the map shows, as {lat, lng}. Nothing in the app names a
 * datum shift between the sources and the map, so the pair is handed on as it is.
 */
public class CoordinateUtil {

    public static double[] toMapPoint(double lat, double lng) {
        return new double[]{lat, lng};
    }

    public static double[] convertFromSuperMap(double lat, double lng) {
        return toMapPoint(lat, lng);
    }

    public static double[] convertCoordinate(double lat, double lng) {
        return toMapPoint(lat, lng);
    }
}
