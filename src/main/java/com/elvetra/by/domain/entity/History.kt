/*
 * Room entity for a named history entry with a date, shown by its name and filterable by a
 * case-insensitive match on that name.
 */
package com.elvetra.by.domain.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.elvetra.by.domain.entity.core.IFilterable

import java.util.Date

@Entity(tableName = "history")
class History() : IFilterable {

  var date = Date()
  var name = ""

  @PrimaryKey
  var id = 0

  @Ignore
  constructor(name: String, date: Date = Date()) : this() {
    this.name = name
    this.date = date
    this.id = hashCode()
  }

  @Ignore
  constructor(id: Int, name: String, date: Date = Date()) : this() {
    this.id = id
    this.name = name
    this.date = date
  }

  override fun toString(): String {
    return name
  }

  override fun hashCode(): Int {
    return Math.abs(name.hashCode())
  }

  override fun equals(other: Any?): Boolean {
    return other != null && other is History && other.id == id
  }

  override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
    // A null or empty constraint matches every entry.
    return constraint == null || constraint.isEmpty() || name.contains(constraint, true)
  }
}
