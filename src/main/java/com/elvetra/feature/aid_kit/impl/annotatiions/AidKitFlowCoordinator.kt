package com.elvetra.feature.aid_kit.impl.annotatiions

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Аннотация для аптечки нужна для того чтобы различать стандартные FlowCoordinator.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AidKitFlowCoordinator
