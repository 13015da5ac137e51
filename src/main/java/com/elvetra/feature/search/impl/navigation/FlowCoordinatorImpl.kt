/*
 * Implements FlowCoordinator on top of the flow-scoped Cicerone router injected under the
 * RouterFlow qualifier. Feature screens come from the Screens sealed class. Drug pharmacies, the
 * pharmacy map and the account screen are built by GlobalScreenCreator. Each method only picks a
 * screen and hands it to the router.
 */
package com.elvetra.feature.search.impl.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.presentation.di.RouterFlow
import javax.inject.Inject

internal class FlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router,
    private val globalScreenCreator: GlobalScreenCreator
) : FlowCoordinator {

    override fun setLaunchScreen() {
        // newRootScreen clears the flow's back stack and replaces it with the search screen, so
        // calling this later drops any screens already opened in the flow.
        flowRouter.newRootScreen(Screens.SearchScreen)
    }

    // Search Screens
    override fun goToSearchDrugsResult() {
        flowRouter.navigateTo(Screens.SearchDrugsResultScreen)
    }

    override fun goToUnsystematicResult() {
        flowRouter.navigateTo(Screens.UnsystematicDrugsResultScreen)
    }

    override fun goToDrugPharmacies(drugId: Int, regionId: Int) {
        flowRouter.navigateTo(globalScreenCreator.drugPharmaciesScreen(drugId, regionId))
    }

    override fun exit() {
        // Sends the router's back command for this flow.
        flowRouter.exit()
    }

    override fun goToAccountFeature() {
        flowRouter.navigateTo(globalScreenCreator.getAccountScreen())
    }

    // Questions screens
    override fun goToQuestionScreen() {
        flowRouter.navigateTo(Screens.QuestionScreen)
    }

    override fun goToAnswer(questionId: String) {
        flowRouter.navigateTo(Screens.AnswerScreen(questionId))
    }

    override fun goToMakeQuestionScreen(parentQueryId: Int?) {
        flowRouter.navigateTo(Screens.MakeQuestionScreen(parentQueryId))
    }

    override fun goToPharmacyScreen(pharmacyId: Int, drugList: List<DrugInfoParams>) {
        flowRouter.navigateTo(globalScreenCreator.pharmacyMapScreen(pharmacyId, drugList))
    }

    override fun openScreen(screen: Screen) {
        flowRouter.navigateTo(screen)
    }
}
