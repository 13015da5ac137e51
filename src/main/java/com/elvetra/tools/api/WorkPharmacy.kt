/*
 * Exposes one string per weekday plus an open flag for a pharmacy.
 */
package com.elvetra.tools.api

interface WorkPharmacy {
    val mon: String
    val tue: String
    val wed: String
    val thu: String
    val fri: String
    val sat: String
    val sun: String

    val isOpen: Boolean
}
