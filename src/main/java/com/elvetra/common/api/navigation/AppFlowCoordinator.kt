/*
 * Navigation contract for app-level flow transitions: leaving, restarting, opening the dashboard,
 * reporting a drug error with its pharmacy and price data, opening a titled browser page and
 * closing the current feature.
 */
package com.elvetra.common.api.navigation

import com.elvetra.common.api.domain.ServerErrorInfParams

interface AppFlowCoordinator {
    fun exit()

    fun startApp()

    fun goToDashboardFeature()

    fun goToReportDrugBug(params: ServerErrorInfParams)

    fun goToBrowser(url: String, title: String)

    fun finishFeature()
}
