/*
 * Binds ESR actions into esr_action_item rows through the DataBoundListAdapter base, which handles
 * holder creation and background diffing. Each row only receives the action object as the layout's
 * action variable, and the layout decides what is shown.
 */
package com.gardaren.protonwallet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.gardaren.protonsdk.model.ESRAction
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.databinding.EsrActionItemBinding

class ESRActionListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<ESRAction, EsrActionItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<ESRAction>() {
        override fun areItemsTheSame(oldItem: ESRAction, newItem: ESRAction): Boolean {
            // Identity is full equality, so any item that no longer equals its old version is
            // handled as a removal and an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ESRAction, newItem: ESRAction): Boolean {
            // Runs only for items already judged the same, so comparing data here decides whether
            // the row rebinds.
            return oldItem.data == newItem.data
        }
    }
) {

    override fun createBinding(parent: ViewGroup): EsrActionItemBinding {
        // The given DataBindingComponent is passed to inflation so the layout's binding adapters
        // can use it.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.esr_action_item,
            parent,
            false,
            dataBindingComponent
        )
    }

    override fun bind(binding: EsrActionItemBinding, item: ESRAction) {
        binding.action = item
    }
}
