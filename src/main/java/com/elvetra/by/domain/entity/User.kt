package com.elvetra.by.domain.entity

/**
 * Holds a user's string id and token, both empty until assigned.
 */
class User() {
  var id = ""
  var token = ""
}
