/*
 * RecyclerView holder whose subclasses must bind one model of type VM.
 */
package com.elvetra.core.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<VM>(itemView: View) : RecyclerView.ViewHolder(itemView), IBinder<VM> {
    override abstract fun bindModel(data: VM)
}
