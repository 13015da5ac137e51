/*
 * Shows answered questions in a RecyclerView through ListAdapter, which diffs each submitted list
 * with DIFF_CALLBACK and binds rows via AnswerViewHolder. Each row shows the author, the question,
 * the answer rendered from HTML with clickable links, and two formatted dates. The file also
 * declares the String.html extension used for that rendering.
 */
package com.elvetra.feature.search.impl.presentation.adapter

import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.feature.search.impl.databinding.ItemAnswerBinding
import com.elvetra.feature.search.impl.presentation.model.questions.AnswerViewModel
import com.elvetra.tools.extension.dateToString
import java.util.Date

class AnswerAdapter : ListAdapter<AnswerViewModel, AnswerAdapter.AnswerViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AnswerViewModel>() {
            override fun areItemsTheSame(oldItem: AnswerViewModel, newItem: AnswerViewModel): Boolean {
                // Rows are matched by id, so an answer whose id changes is treated as removed and
                // re-added rather than updated.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AnswerViewModel, newItem: AnswerViewModel): Boolean {
                // Content equality relies on AnswerViewModel's equals.
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: AnswerViewModel, newItem: AnswerViewModel): Any {
                // A non-null payload marks the change as partial, letting the item animator rebind
                // the existing holder instead of cross-fading. The default three-argument bind
                // ignores it and calls onBindViewHolder for the whole row.
                return Any()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class AnswerViewHolder(
        private val itemBinding: ItemAnswerBinding
    ) : BaseViewHolder<AnswerViewModel>(itemBinding.root) {

        override fun bindModel(data: AnswerViewModel) {
            itemBinding.answerName.text = data.userName
            itemBinding.answerQuestionText.text = data.question
            itemBinding.answerText.apply {
                text = data.answer.html()
                // Without LinkMovementMethod, links in the rendered HTML would show but not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }

            itemBinding.answerQuestionDate.text = formatDate(data.dateAdd)
            itemBinding.answerDate.text = formatDate(data.dateAnswer)
        }

        private fun formatDate(date: Date): String {
            return date.dateToString("dd MMMM yyyy в HH:mm")
        }
    }
}

fun String.html(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
