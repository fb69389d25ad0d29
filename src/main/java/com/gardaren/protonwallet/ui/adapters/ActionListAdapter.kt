/*
 * Shows a paged list of Action rows, each inflated from action_item through the given
 * DataBindingComponent and bound with the adapter's current tokenCurrencyBalance. Rows are matched
 * by transaction id and are rebound only when the action data differs. Tapping a row hands its
 * Action to the callback.
 */
package com.gardaren.protonwallet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardaren.protonsdk.model.Action
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.ActionItemBinding

class ActionListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    var tokenCurrencyBalance: TokenCurrencyBalance,
    private val actionClickCallback: (Action) -> Unit
) : PagingDataAdapter<Action, ActionListAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<Action>() {
    override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
        // Identity is the transaction id alone, so DiffUtil treats entries that share a trxId as
        // the same row.
        return oldItem.actionTrace.trxId == newItem.actionTrace.trxId
    }

    override fun areContentsTheSame(
        oldItem: Action,
        newItem: Action
    ): Boolean {
        // Only act.data is compared, through its equals, so changes elsewhere in the action trace
        // do not cause a rebind.
        return oldItem.actionTrace.act.data == newItem.actionTrace.act.data
    }
}
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ActionItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.action_item, parent, false, dataBindingComponent
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With paging placeholders getItem can return null for an item not yet loaded, and such a
        // row is left unbound.
        getItem(position)?.let {
            holder.bind(it, tokenCurrencyBalance, actionClickCallback)
        }
    }

    class ViewHolder(private val itemBinding: ActionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            action: Action,
            tokenCurrencyBalance: TokenCurrencyBalance,
            actionClickCallback: (Action) -> Unit
        ) {
            itemBinding.action = action
            itemBinding.tokenCurrencyBalance = tokenCurrencyBalance

            // The listener is replaced on every bind, so a recycled view reports the action it
            // currently shows.
            itemView.setOnClickListener {
                actionClickCallback.invoke(action)
            }

        }
    }
}
