/*
 * Pairs a region list with a pharmacy list so both travel as one value.
 */
package com.elvetra.by.domain.entity

class SyncData(var regionList: List<Region>, var pharmacyList: List<Pharmacy>) {
}
