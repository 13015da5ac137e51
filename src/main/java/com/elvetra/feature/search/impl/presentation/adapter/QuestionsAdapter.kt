/*
 * Shows question items in a RecyclerView, filling four text fields of one item layout from a
 * QuestionsViewModel.Data. Lists arrive through ListAdapter's submitList, DIFF_CALLBACK decides
 * which rows change, and a tap on a row passes that row's data to onItemClick.
 */
package com.elvetra.feature.search.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.feature.search.impl.databinding.ItemQuestionBinding
import com.elvetra.feature.search.impl.presentation.model.questions.QuestionsViewModel

class QuestionsAdapter :
    ListAdapter<QuestionsViewModel.Data, QuestionsAdapter.QuestionViewHolder>(DIFF_CALLBACK) {

    /**
     * Read when a row is tapped, not when it is bound, so a handler assigned after rows are shown
     * still takes effect; the default does nothing.
     */
    var onItemClick: (QuestionsViewModel.Data) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val itemBinding =
            ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return QuestionViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val model = getItem(position)
        holder.bindModel(model)
    }

    inner class QuestionViewHolder(private val itemBinding: ItemQuestionBinding) :
        BaseViewHolder<QuestionsViewModel.Data>(itemBinding.root) {
        override fun bindModel(data: QuestionsViewModel.Data) {
            with(itemBinding) {
                questionItemName.text = data.userName
                questionItemText.text = data.question
                questionItemAnswerCount.text = data.answerCount
                questionItemLastUpdate.text = data.lastUpdate

                // Set on every bind so a recycled row reports the item it now shows, not an
                // earlier one.
                root.setOnClickListener {
                    onItemClick(data)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<QuestionsViewModel.Data>() {
            override fun areItemsTheSame(
                oldItem: QuestionsViewModel.Data,
                newItem: QuestionsViewModel.Data
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun getChangePayload(
                oldItem: QuestionsViewModel.Data,
                newItem: QuestionsViewModel.Data
            ): Any {
                // The fresh Any() carries no data, and only the two-argument onBindViewHolder is
                // overridden, so a changed row still gets the full bindModel; the non-null payload
                // lets the default item animator rebind the same holder instead of cross-fading a
                // new one.
                return Any()
            }

            override fun areContentsTheSame(
                oldItem: QuestionsViewModel.Data,
                newItem: QuestionsViewModel.Data
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
