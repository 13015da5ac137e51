/*
 * Detects prescription-only markers in text.
 */
package com.elvetra.common.api.exctentions

/**
 * Matches either marker while ignoring case, so "RX" and "Rx" also pass; any other text, including
 * an empty string, yields false.
 */
fun String.isNeedRecipe() =
    equals("по рецепту", true) || RX.equals(this, true)

private const val RX = "rx"
