package com.elvetra.tools;

public final class R {
  private R() { }
}
