/*
 * Holds the string tags for the bottom-menu fragments; the annotation itself is kept only in
 * source.
 */
package com.elvetra.feature.tabs.impl.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация содержит тэги фрагментов в BottomNavigationView.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BottomMenuTags {
    companion object {
        const val SEARCH: String = "SEARCH"
        const val AID_KIT: String = "AID_KIT"
        /**
         * Inferred as String, like the other tags.
         */
        const val PHARMACIES = "PHARMACIES"
        const val MORE: String = "MORE"
    }
}
