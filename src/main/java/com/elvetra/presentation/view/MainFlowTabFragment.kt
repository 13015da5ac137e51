/*
 * Marker interface with no members.
 */
package com.elvetra.presentation.view

interface MainFlowTabFragment
