/*
 * Wraps the name of a search history entry as a Parcelable, so it can be passed in an Android
 * Bundle.
 */
package com.elvetra.feature.search.impl.presentation.model.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHistoryViewModel(
    val name: String
) : Parcelable
