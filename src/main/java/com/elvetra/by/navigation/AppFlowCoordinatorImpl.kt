/*
 * Drives app-wide navigation on the global Cicerone router: each method asks the injected
 * GlobalScreenCreator for a screen and either makes it the new root, pushes it on top, or issues a
 * chain or exit command. The class keeps no state of its own, so the router's back stack is the
 * only thing the calls change.
 */
package com.elvetra.by.navigation

import com.github.terrakok.cicerone.Router
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.navigation.RouterGlobal
import javax.inject.Inject

class AppFlowCoordinatorImpl @Inject constructor(
    private val screenCreator: GlobalScreenCreator,
    @RouterGlobal private val globalRouter: Router,
) : AppFlowCoordinator {

    /**
     * newRootScreen clears the back stack, so after this call the sync screen is the only entry
     * and Back from it leaves the app.
     */
    override fun startApp() {
        val syncScreen = screenCreator.getSyncScreen()
        globalRouter.newRootScreen(syncScreen)
    }

    override fun goToDashboardFeature() {
        globalRouter.newRootScreen(screenCreator.getTabsScreen())
    }

    /**
     * Cicerone's finishChain returns to the root of the current chain and then leaves it.
     */
    override fun finishFeature() {
        globalRouter.finishChain()
    }

    override fun exit() {
        globalRouter.exit()
    }

    /**
     * navigateTo pushes on top of the current screen, so Back returns to the caller, unlike the
     * root replacements above.
     */
    override fun goToBrowser(url: String, title: String) {
        globalRouter.navigateTo(screenCreator.browserScreen(url, title))
    }

    override fun goToReportDrugBug(params: ServerErrorInfParams) {
        globalRouter.navigateTo(screenCreator.reportDrugBug(params))
    }
}
