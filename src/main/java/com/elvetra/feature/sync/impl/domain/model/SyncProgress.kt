/*
 * The sync stages, in the order SynchronizeUseCaseImpl reports them.
 */
package com.elvetra.feature.sync.impl.domain.model

enum class SyncProgress {
    Start, Region, Pharmacies, End
}
