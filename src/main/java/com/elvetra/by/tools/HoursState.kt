/*
 * States of a pharmacy's hours; From and To carry the time text shown.
 */
package com.elvetra.by.tools

sealed class HoursState {
    object Close : HoursState()
    object Hours24 : HoursState()
    object Weekend : HoursState()
    data class From(val value: String) : HoursState()
    data class To(val value: String) : HoursState()
}
