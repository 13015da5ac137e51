/*
 * javax.inject qualifier that marks the global navigation binding, kept at runtime so the injector
 * can read it.
 */
package com.elvetra.common.api.navigation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
@MustBeDocumented
annotation class NavigationGlobal
