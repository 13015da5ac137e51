/*
 * Type for screen events; it declares no subtypes, so no events exist.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

sealed class Event
