/*
 * Drives a login screen in MVI style. UI events become commands. The actor turns each command into
 * effects, sometimes after use case or repository work in the view model's coroutine scope. The
 * reducer folds effects into an immutable ViewState, and the news publisher maps some effects to
 * one-shot News. A login first tries email and password. When the result asks for verification,
 * isVerificationCode flips so the next login click submits the code instead. A successful sign-in
 * ends either in News.LoginCompleted or, when a local account kit exists, in a migration alert
 * whose DoMigration event finishes the login.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.login

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults
import com.telvilor.feature.account.impl.R
import com.telvilor.feature.account.impl.extensions.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts from a default ViewState and wires the four parts below into the MviViewModel base. Only
 * the actor is injected, since it is the only part with constructor dependencies.
 */
class LoginMviViewModel constructor(actor: ActorImpl) : MviViewModel<
        LoginMviViewModel.ViewState,
        LoginMviViewModel.Event,
        LoginMviViewModel.Command,
        LoginMviViewModel.Effect,
        LoginMviViewModel.News
        >(ViewState(), UiEventTransformer(), actor, ReducerImpl(), newsPublisher = NewsPublisherImpl()) {

    // Holds the whole screen state. isVerificationCode selects which request LoginUser sends, and
    // the defaults keep password saving on and the login button off until a field is edited.
    data class ViewState(
        val isLoading: Boolean = false,
        val isSavePassword: Boolean = true,
        val isVerificationCode: Boolean = false,
        val isLoginButtonEnabled: Boolean = false,
        val email: String = "",
        val password: String = "",
        val verificationCode: String = "",
        val isRememberMe: Boolean = false
    )

    sealed class Event {
        class OnEmailChange(val email: String) : Event()
        class OnPasswordChange(val password: String) : Event()
        class OnVerificationCodeChange(val code: String) : Event()
        class OnSavePasswordClick(val isSavePassword: Boolean) : Event()

        object OnLoginClick : Event()
        object DoMigration : Event()
        object RefreshVerificationCode : Event()
    }

    // Results the actor sends. ReducerImpl turns them into state and NewsPublisherImpl into News,
    // and one effect may do both: LoginCompleted(false) clears isVerificationCode and also yields
    // News.LoginCompleted.
    sealed class Effect {
        class UpdateEmail(val email: String) : Effect()
        class UpdatePassword(val password: String) : Effect()
        class UpdateVerificationCode(val code: String) : Effect()
        class UpdateSavePassword(val isSavePassword: Boolean) : Effect()
        data class UpdateRememberMe(val remember: Boolean) : Effect()

        object StartLoading : Effect()
        object StopLoading : Effect()
        /**
         * The flag is written to isVerificationCode. True switches the screen to code entry
         * without any News, while false publishes News.LoginCompleted.
         */
        class LoginCompleted(val shouldVerification: Boolean) : Effect()
        class ShowError(val message: String) : Effect()
        object ShowMigration : Effect()
    }

    // One-shot outcomes for the screen, derived only in NewsPublisherImpl. ShowError also carries
    // the confirmation text after a code refresh.
    sealed class News {
        object LoginCompleted : News()
        class ShowError(val message: String) : News()
        object ShowMigrationAlert : News()
    }

    // Performs every command. Field edits are echoed back as effects at once, while login,
    // migration and code refresh bracket their work with StartLoading and StopLoading. The state
    // it receives is a snapshot taken when the command arrives, so later edits do not reach a
    // request already started.
    class ActorImpl @Inject constructor(
      private val loginUserUseCase: LoginUserUseCase,
      private val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
      private val resourceProvider: ResourceProvider,
      private val userAccountRepository: UserAccountRepository
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {
        override fun invoke(
          state: ViewState,
          command: Command,
          viewModelScope: CoroutineScope,
          sendEffect: (Effect) -> Unit
        ) {
            when (command) {
                is Command.UpdateEmail -> sendEffect.invoke(Effect.UpdateEmail(command.email))
                is Command.UpdatePassword -> sendEffect.invoke(Effect.UpdatePassword(command.password))
                is Command.UpdateVerificationCode -> sendEffect.invoke(Effect.UpdateVerificationCode(command.code))
                is Command.UpdateSavePassword -> sendEffect.invoke(Effect.UpdateSavePassword(command.isSavePassword))
                Command.LoginUser -> {
                    sendEffect.invoke(Effect.StartLoading)

                    // isVerificationCode, set by an earlier LoginCompleted(true), decides between
                    // a password login and a code submission.
                    if (!state.isVerificationCode) {
                        // Password login. The success value tells whether a verification code is
                        // still needed.
                        loginUserUseCase.invoke(
                          viewModelScope,
                          LoginUserUseCase.Params(
                            state.email,
                            state.password,
                            state.isSavePassword
                          )
                        ) { either ->
                            either.handleResults(
                              { failure ->
                                  sendEffect.invoke(Effect.StopLoading)
                                  // handleExceptions turns the failure into the text shown to the
                                  // user.
                                  val exception = failure.handleExceptions(resourceProvider)
                                  sendEffect.invoke(Effect.ShowError(exception))
                              },
                              { shouldVerification ->
                                  sendEffect.invoke(Effect.StopLoading)
                                  // No verification needed. The account-kit check runs on
                                  // Dispatchers.IO in a new coroutine after loading has already
                                  // been stopped, and it chooses between the migration alert and
                                  // finishing the login.
                                  if (!shouldVerification) {
                                      viewModelScope.launch {
                                          // A locally stored account kit leads to the migration prompt
                                          val hasAccountKit = withContext(Dispatchers.IO) {
                                              userAccountRepository.hasLocalAccountKit
                                          }

                                          if (hasAccountKit) {
                                              sendEffect.invoke(Effect.ShowMigration)
                                          } else {
                                              sendEffect.invoke(Effect.LoginCompleted(shouldVerification))
                                          }
                                      }
                                  } else {
                                      // Verification needed. LoginCompleted(true) sets
                                      // isVerificationCode so the next login click sends the code,
                                      // and the publisher emits no News for it.
                                      sendEffect.invoke(Effect.LoginCompleted(shouldVerification))
                                  }
                              }
                            )
                        }
                    } else {
                        // Submits the code as typed so far, taken from the state snapshot.
                        sendVerificationCodeUseCase.invoke(
                          viewModelScope,
                          SendVerificationCodeUseCase.Params(state.verificationCode)
                        ) { either ->
                            either.handleResults(
                              { failure ->
                                  sendEffect.invoke(Effect.StopLoading)
                                  // Only an UnknownFailure wrapping EmptyVerificationCode gets its
                                  // own message; every other failure shows the generic error.
                                  val message = if (
                                    failure is Failure.UnknownFailure &&
                                    failure.error == AccountPresentationException.EmptyVerificationCode
                                  ) {
                                      R.string.registration_empty_verification_code
                                  } else {
                                      R.string.something_went_wrong_error
                                  }
                                  sendEffect.invoke(Effect.ShowError(resourceProvider.getString(message)))
                              },
                              { shouldVerification ->
                                  sendEffect.invoke(Effect.StopLoading)
                                  viewModelScope.launch {
                                      val hasAccountKit = withContext(Dispatchers.IO) {
                                          // An accepted code signs the user in: the account is
                                          // loaded and broadcast as after a password login.
                                          if (shouldVerification) {
                                              userAccountRepository.userAccount(false)
                                              userAccountRepository.reloadLocalAccount()
                                          }
                                          // The kit is checked whether or not the account was
                                          // loaded above.
                                          userAccountRepository.hasLocalAccountKit
                                      }

                                      // The migration alert takes precedence, and
                                      // isVerificationCode then keeps its current value until
                                      // DoMigration completes.
                                      if (hasAccountKit) {
                                          sendEffect.invoke(Effect.ShowMigration)
                                      } else {
                                          // The flag is inverted here. An accepted code (true)
                                          // gives LoginCompleted(false), which clears
                                          // isVerificationCode and publishes News.LoginCompleted,
                                          // while false gives LoginCompleted(true) and keeps the
                                          // screen on code entry.
                                          sendEffect.invoke(Effect.LoginCompleted(!shouldVerification))
                                      }
                                  }
                              }
                            )
                        }
                    }
                }
                is Command.DoMigration -> {
                    sendEffect.invoke(Effect.StartLoading)
                    // Uncaught failures of the migration end in the handler. It launches on
                    // Dispatchers.Main to stop loading and show the generic error, so those
                    // effects are sent from the main dispatcher.
                    viewModelScope.launch(
                      CoroutineExceptionHandler { _, _ ->
                          viewModelScope.launch(Dispatchers.Main) {
                              sendEffect.invoke(Effect.StopLoading)
                              sendEffect.invoke(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                          }
                      }
                    ) {
                        withContext(Dispatchers.IO) {
                            userAccountRepository.migrationKit()
                        }
                        sendEffect.invoke(Effect.StopLoading)
                        // LoginCompleted(false) clears isVerificationCode and publishes
                        // News.LoginCompleted, the same end as a login without a kit.
                        sendEffect.invoke(Effect.LoginCompleted(false))
                    }
                }
                is Command.RefreshVerificationCode -> {
                    sendEffect.invoke(Effect.StartLoading)
                    // Same failure handling as the migration: the handler stops loading and shows
                    // the generic error from the main dispatcher.
                    viewModelScope.launch(
                      CoroutineExceptionHandler { _, _ ->
                          viewModelScope.launch(Dispatchers.Main) {
                              sendEffect.invoke(Effect.StopLoading)
                              sendEffect.invoke(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                          }
                      }
                    ) {
                        withContext(Dispatchers.IO) {
                            // Uses the email from the state snapshot taken when the command
                            // arrived.
                            userAccountRepository.refreshVerificationCode(state.email)
                        }
                        sendEffect.invoke(Effect.StopLoading)
                        // The confirmation text is sent as ShowError, so it reaches the screen
                        // through News.ShowError like an error message.
                        sendEffect.invoke(Effect.ShowError(resourceProvider.getString(R.string.code_send_to_email)))
                    }
                }
            }
        }
    }

    class UiEventTransformer : (Event) -> Command {
        /**
         * Maps one to one with no state access. Events with a value carry it into the matching
         * command.
         */
        override fun invoke(event: Event): Command = when (event) {
            is Event.OnEmailChange -> Command.UpdateEmail(event.email)
            is Event.OnPasswordChange -> Command.UpdatePassword(event.password)
            is Event.OnVerificationCodeChange -> Command.UpdateVerificationCode(event.code)
            is Event.OnSavePasswordClick -> Command.UpdateSavePassword(event.isSavePassword)
            Event.OnLoginClick -> Command.LoginUser
            Event.DoMigration -> Command.DoMigration
            Event.RefreshVerificationCode -> Command.RefreshVerificationCode
        }
    }

    class ReducerImpl : (ViewState, Effect) -> ViewState {
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            // Every effect yields a copy of the state, and effects without a case here, ShowError
            // and ShowMigration, leave it unchanged. Editing email or password enables the login
            // button even when the new value is empty; no case here disables it again.
            return when (effect) {
                is Effect.UpdateEmail -> state.copy(
                  email = effect.email,
                  isLoginButtonEnabled = true
                )
                is Effect.UpdatePassword -> state.copy(
                  password = effect.password,
                  isLoginButtonEnabled = true
                )
                is Effect.UpdateVerificationCode -> state.copy(verificationCode = effect.code)
                is Effect.UpdateSavePassword -> state.copy(isSavePassword = effect.isSavePassword)
                is Effect.UpdateRememberMe -> state.copy(isRememberMe = effect.remember)
                // Loading only toggles isLoading. The actor sends StopLoading in each success and
                // failure branch that follows a StartLoading.
                Effect.StartLoading -> state.copy(isLoading = true)
                Effect.StopLoading -> state.copy(isLoading = false)
                is Effect.LoginCompleted -> state.copy(isVerificationCode = effect.shouldVerification)
                else -> state
            }
        }
    }

    // Turns only three effects into News: LoginCompleted(false), ShowMigration and ShowError. Any
    // other effect, LoginCompleted(true) included, yields null.
    class NewsPublisherImpl : (ViewState, Effect) -> News? {
        override fun invoke(state: ViewState, effect: Effect): News? = when (effect) {
            is Effect.LoginCompleted -> if (!effect.shouldVerification) News.LoginCompleted else null
            Effect.ShowMigration -> News.ShowMigrationAlert
            is Effect.ShowError -> News.ShowError(effect.message)
            else -> null
        }
    }

    // Work items for the actor. The four update commands carry a value, and the three objects
    // trigger the longer operations.
    sealed class Command {
        class UpdateEmail(val email: String) : Command()
        class UpdatePassword(val password: String) : Command()
        class UpdateVerificationCode(val code: String) : Command()
        class UpdateSavePassword(val isSavePassword: Boolean) : Command()

        object LoginUser : Command()
        object DoMigration : Command()
        object RefreshVerificationCode : Command()
    }
}
