/*
 * Navigation actions the account screens can request, from the launch screen to leaving the flow.
 */
package com.telvilor.feature.account.impl.navigation

interface FlowCoordinator {

    fun setLaunchScreen(isAuth: Boolean)

    fun goToLogin()

    fun goToRegistration()

    fun goToUserAccount()

    fun goToEditAccount()

    fun exit()

    fun finish()

    fun goToBrowser(url: String, title: String)
}
