/*
 * Use case base needing no parameters, as Unit, and returning Any.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class DeleteUserAccountUseCase : UseCase<Any, Unit>()
