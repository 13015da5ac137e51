/*
 * Carries out account navigation on the flow-level Cicerone router, handing only browser opening
 * to the app-wide coordinator.
 */
package com.telvilor.feature.account.impl.navigation

import com.github.terrakok.cicerone.Router
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.presentation.di.RouterFlow
import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    private val appFlowCoordinator: AppFlowCoordinator,
    @RouterFlow private val flowRouter: Router
) : FlowCoordinator {

    /**
     * An authenticated user starts on the user account screen, anyone else on login; newRootScreen
     * clears the flow's back stack first.
     */
    override fun setLaunchScreen(isAuth: Boolean) {
        val launchScreen = if (isAuth) Screens.UserAccountScreen else Screens.LoginScreen
        flowRouter.newRootScreen(launchScreen)
    }

    override fun goToLogin() {
        flowRouter.newRootScreen(Screens.LoginScreen)
    }

    override fun goToRegistration() {
        // navigateTo pushes on top of the current screen, so Back returns to it.
        flowRouter.navigateTo(Screens.RegistrationScreen)
    }

    override fun goToUserAccount() {
        // Replacing the root drops login or registration from the stack, so Back cannot reach
        // them.
        flowRouter.newRootScreen(Screens.UserAccountScreen)
    }

    override fun goToEditAccount() {
        flowRouter.navigateTo(Screens.EditAccountScreen)
    }

    override fun exit() {
        // exit leaves only the current screen; finishChain below removes the whole chain and
        // exits.
        flowRouter.exit()
    }

    override fun finish() {
        flowRouter.finishChain()
    }

    override fun goToBrowser(url: String, title: String) {
        appFlowCoordinator.goToBrowser(url, title)
    }
}
