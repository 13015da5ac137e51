/*
 * Keeps app-level settings in SharedPreferences. The time the permission rationale was denied is
 * read and written through a preferences delegate under a fixed key, and it falls back to 0L when
 * nothing is stored.
 */
package com.elvetra.by.core.data

import android.content.SharedPreferences
import com.elvetra.common.api.repository.AppRepository
import com.elvetra.tools.delegate.PreferencesDelegate
import javax.inject.Inject

class AppRepositoryImpl
@Inject
constructor(
    sharedPreferences: SharedPreferences
) : AppRepository {

    override var permissionRationaleDeniedTime by PreferencesDelegate(
        sharedPreferences,
        PREFERENCE_PERMISSION_RATIONALE_DENIED_TIME,
        0L
    )

    companion object {
        private const val PREFERENCE_PERMISSION_RATIONALE_DENIED_TIME =
            "permission_rationale_denied_time"
    }
}
