/*
 * Root of the UI events passed to UiEventTransformer; it declares no subclasses.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

sealed class Event
