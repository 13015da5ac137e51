/*
 * Abstract UseCase typed to List<Region> and Unit?, with subclasses supplying the behavior.
 */
package com.elvetra.domain

import com.elvetra.common.api.domain.Region
import com.elvetra.tools.UseCase

abstract class GetRegionsUseCase : UseCase<List<Region>, Unit?>()
