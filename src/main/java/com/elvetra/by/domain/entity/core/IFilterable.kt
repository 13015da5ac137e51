/*
 * Lets a type say whether it matches a filter constraint, which may be null.
 */
package com.elvetra.by.domain.entity.core

interface IFilterable {
    fun isFilterSatisfies(constraint: CharSequence?): Boolean
}
