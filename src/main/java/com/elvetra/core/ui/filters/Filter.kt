/*
 * The four pharmacy filters, which the filters dialog maps one to one onto checkboxes.
 */
package com.elvetra.core.ui.filters

enum class Filter{
    Online, OnlineReserve, PreferentialLeave, Delivery
}
