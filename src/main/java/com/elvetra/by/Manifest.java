/*
 * Exposes the package-prefixed MAPS_RECEIVE permission name as a string constant for code to
 * reference.
 */
package com.elvetra.by;

public final class Manifest {

  public static final class permission {

    public static final String MAPS_RECEIVE = "com.elvetra.by.permission.MAPS_RECEIVE";
  }
}
