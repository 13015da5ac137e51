/*
 * Flattens the first question of a Questions result and its follow-up entries into one list of
 * answer items. Date strings are parsed with a shared pattern resource.
 */
package com.elvetra.feature.search.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.domain.model.Questions
import com.elvetra.feature.search.impl.presentation.model.questions.AnswerViewModel
import com.elvetra.tools.extension.getDateByFormat
import com.elvetra.tools.mapper.Mapper

import java.util.Date

import javax.inject.Inject

class AnswerMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<Questions, List<AnswerViewModel>> {
    /**
     * If questionsData is empty, the result is an empty list. Otherwise the first question comes
     * first, followed by each addonQuery entry in its original order. For example, one question
     * with two follow-ups gives three items. Any further questions in questionsData are ignored.
     */
    override fun map(data: Questions): List<AnswerViewModel> {
        val question = data.questionsData.firstOrNull()
            ?: return emptyList<AnswerViewModel>()
        return mutableListOf(
            AnswerViewModel(
                id = question.id,
                answer = question.answer,
                dateAdd = question.dateAdd.formDate(),
                dateAnswer = question.dateAnswer.formDate(),
                question = question.question,
                userName = question.userName
            )
        ).apply {
            addAll(question.addonQuery.map {
                AnswerViewModel(
                    id = it.id,
                    answer = it.answer,
                    dateAdd = it.dateAdd.formDate(),
                    dateAnswer = it.dateAnswer.formDate(),
                    question = it.question,
                    userName = it.userName
                )
            })
        }
    }

    /**
     * The pattern is read from resources on every call. When getDateByFormat returns null, the
     * current time is used, so a bad date string never fails the mapping.
     */
    private fun String.formDate() : Date {
        return getDateByFormat(resourceProvider.getString(R.string.yyyy_MM_dd_HH_mm_ss))
            ?: Date()
    }
}
