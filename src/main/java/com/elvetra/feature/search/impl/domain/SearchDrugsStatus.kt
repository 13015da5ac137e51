/*
 * Possible outcomes of a drug search, as plain constants without data.
 */
package com.elvetra.feature.search.impl.domain

enum class SearchDrugsStatus {
    HasInDirectoryByRegion,
    HasInDirectoryInOtherRegion,
    NotSalse,
    HasOnlyInUnsystematicDirectory,
    NoItems,
    Unknown,
}
