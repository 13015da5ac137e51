package com.elvetra.domain;

public final class R {
  private R() { }
}
