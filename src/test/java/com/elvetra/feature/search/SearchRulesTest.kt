/*
 * Tests the rules under search without driving the UI. A search view model made by the running
 * SearchFragment's factory checks the text threshold and the empty-field error, and its actor
 * feeds SearchDrugsStateHandler to check routing from a status to an effect.
 * MakeQuestionUseCaseImpl checks question length, and QuestionsMviViewModel checks paging. Both
 * get in-test QuestionsRepository objects that record what they are asked for and throw on calls
 * the test must not make. State is read from viewState.value right after dispatchEvent, and
 * asynchronous results are awaited with AppDriver.waitUntil.
 */
package com.elvetra.feature.search

import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.feature.search.impl.QuestionPresentationException
import com.elvetra.feature.search.impl.data.mapper.SearchDrugsStatusMapper
import com.elvetra.feature.search.impl.domain.SearchDrugsStatus
import com.elvetra.feature.search.impl.domain.model.Questions
import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.domain.repository.QuestionsRepository
import com.elvetra.feature.search.impl.domain.usecase.questions.MakeQuestionUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.questions.QuestionsUseCaseImpl
import com.elvetra.feature.search.impl.presentation.mapper.QuestionMapper
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.SearchDrugsStateHandler
import com.elvetra.feature.search.impl.presentation.mvi.SearchMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.SearchMviViewModel.Effect
import com.elvetra.feature.search.impl.presentation.mvi.SearchMviViewModel.Event
import com.elvetra.feature.search.impl.presentation.screens.SearchFragment
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The rules under the search jobs: status routing, the autocomplete threshold, the empty field, the question length, question pages. */
@RunWith(ElvetraTestRunner::class)
class SearchRulesTest {

    /** A search view model built by the running app's own factory. */
    private fun viewModel(): SearchMviViewModel {
        // The factory is injected into the fragment, so the test waits for a resumed
        // SearchFragment before using it.
        val a = AppDriver.launch().get()
        assertTrue(AppDriver.waitUntil { AppDriver.fragments(a).any { it is SearchFragment && it.isResumed } })
        val fragment = AppDriver.fragments(a).filterIsInstance<SearchFragment>().first()
        // Calling create directly builds a separate instance, so events sent to it do not change
        // the screen.
        return fragment.viewModelFactory.create(SearchMviViewModel::class.java)
    }

    @Test
    fun autocompleteAndSearchButtonNeedThreeTrimmedCharacters() {
        val vm = viewModel()
        // "  ab " trims to two characters, so search stays disabled and the suggestions stay
        // empty.
        vm.dispatchEvent(Event.SearchTextChanged("  ab "))
        assertFalse(vm.viewState.value.isEnableSearch)
        assertEquals(emptyList<String>(), vm.viewState.value.autocompleteList)
        // Read right after dispatch, so the state change for three characters must happen at once.
        vm.dispatchEvent(Event.SearchTextChanged("abc"))
        assertTrue(vm.viewState.value.isEnableSearch)
        assertEquals("abc", vm.viewState.value.search)
    }

    @Test
    fun anEmptyFieldIsNotSearched() {
        val vm = viewModel()
        // An empty name gives a one-off ShowError news item instead of a search; withTimeout fails
        // the test if none arrives within 2 s.
        vm.dispatchEvent(Event.SearchDrugsClicked(""))
        assertEquals(SearchMviViewModel.News.ShowError("Enter a drug name"), runBlocking { withTimeout(2_000) { vm.singleEvent.first() } })
        // Loading is never switched on for a refused search.
        assertFalse(vm.viewState.value.isLoading)
    }

    @Test
    fun theStatusChoosesTheScreen() {
        // The actor is taken from MviViewModel's private field by reflection, so the handler below
        // is built with the same actor the app uses.
        val actor = MviViewModel::class.java.getDeclaredField("actor").apply { isAccessible = true }
            .get(viewModel()) as SearchMviViewModel.ActorImpl
        // Maps a raw status through SearchDrugsStatusMapper, hands the state to a new handler that
        // collects effects in a list, and requires exactly one effect; the last state argument is
        // the noClass flag.
        fun route(status: Int, noClass: Boolean = false): Effect {
            val effects = mutableListOf<Effect>()
            SearchDrugsStateHandler(effects::add, actor)(
                SearchDrugsState(SearchDrugsStatusMapper().map(status), false, false, false, noClass)
            )
            return effects.single()
        }
        for (status in 1..3) assertEquals(Effect.GoToSearchDrugsResult, route(status))
        // Status 4 routes to the goods result only when noClass is set; otherwise it gives the
        // same error as status 5.
        assertEquals(Effect.GoToUnsystematicResult, route(4, noClass = true))
        assertEquals(Effect.ShowError("Nothing was found"), route(4))
        assertEquals(Effect.ShowError("Nothing was found"), route(5))
        // 0 is outside the mapped statuses and becomes Unknown.
        assertEquals(SearchDrugsStatus.Unknown, SearchDrugsStatusMapper().map(0))
    }

    @Test
    fun aQuestionNeedsTenCharacters() = runBlocking {
        val sent = mutableListOf<String>()
        // getQuestions throws and makeQuestion records each query, so the final check shows that
        // only the valid text reached the repository.
        val repository = object : QuestionsRepository {
            override suspend fun getQuestions(filter: String?, qaId: String?, userKey: String?, page: Int?):
                ResultWrapper<Failure, Questions> = throw AssertionError()
            override suspend fun makeQuestion(query: String, isHide: Boolean, parentQueryId: Int?): ResultWrapper<Failure, Any?> =
                ResultWrapper.Success<Any?>(Unit).also { sent += query }
        }
        val useCase = MakeQuestionUseCaseImpl(repository)
        // Unwraps the error: a failed check comes back as Failure.UnknownFailure holding a
        // QuestionPresentationException, and a success makes the cast throw.
        suspend fun error(text: String) = ((useCase.run(MakeQuestionUseCaseImpl.Params(text, false, null)) as ResultWrapper.Error).error as Failure.UnknownFailure).error
        assertEquals(QuestionPresentationException.QuestionEmptyText, error(""))
        // Nine characters fail and ten pass, so the minimum is ten; the empty case has its own
        // exception.
        assertEquals(QuestionPresentationException.QuestionTextLength, error("123456789"))
        assertTrue(useCase.run(MakeQuestionUseCaseImpl.Params("1234567890", false, null)).isSuccess)
        assertEquals(listOf("1234567890"), sent)
    }

    @Test
    fun questionsArePagedOn() {
        val c = ElvetraAppComponent.get()
        val asked = mutableListOf<Int?>()
        // Thirteen questions, so page 0 holds ten and page 1 holds three.
        val all = (1..13).map { Questions.Data(id = "$it", question = "Вопрос $it", answer = "Ответ", dateAdd = "2024-03-02 10:15:00", dateAnswer = "2024-03-02 14:40:00") }
        val repository = object : QuestionsRepository {
            // Serves ten per page, fails page 2 with a network error, and records every page asked
            // for; page!! fails if the model asks without a page.
            override suspend fun getQuestions(filter: String?, qaId: String?, userKey: String?, page: Int?): ResultWrapper<Failure, Questions> =
                (if (page == 2) ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
                else ResultWrapper.Success(Questions(2, all.drop(page!! * 10).take(10), page))).also { asked += page }
            override suspend fun makeQuestion(query: String, isHide: Boolean, parentQueryId: Int?): ResultWrapper<Failure, Any?> =
                throw AssertionError()
        }
        // Built directly with the app component's account and resource providers; the first page
        // loads with no event sent, as the first wait shows.
        val vm = QuestionsMviViewModel(QuestionsMviViewModel.ActorImpl(QuestionsUseCaseImpl(repository),
            c.provideGetAccountFlowUseCase(), c.provideGetAccountUseCase(), QuestionMapper(c.provideResourceManager()), c.provideResourceManager()))
        fun ids() = vm.viewState.value.questions.questionsData.map { it.id }
        // Page 0 gives ten ids; OnLoadNewPage then asks for page 1 and appends its three.
        assertTrue(AppDriver.waitUntil { ids().size == 10 })
        vm.dispatchEvent(QuestionsMviViewModel.Event.OnLoadNewPage)
        assertTrue(AppDriver.waitUntil { ids().size > 10 })
        // Pages are asked for in order, 0 then 1, and appended without duplicates, giving ids 1 to
        // 13.
        assertEquals(listOf<Int?>(0, 1), asked)
        assertEquals((1..13).map { "$it" }, ids())
        vm.dispatchEvent(QuestionsMviViewModel.Event.OnLoadNewPage)
        // The third request, for page 2, fails. Loading must end, and the thirteen questions stay
        // with no nothing-found state.
        assertTrue(AppDriver.waitUntil { asked.size == 3 && !vm.viewState.value.isLoading })
        assertFalse("a failed later page keeps the questions shown", vm.viewState.value.isNothingFound)
        assertEquals((1..13).map { "$it" }, ids())
    }
}
