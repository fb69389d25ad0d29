/*
 * Shows a list of deposit addresses, one row per token with its icon, name and symbol, and reports
 * a tapped row's item through clickCallback. ListAdapter diffs each submitted list with the
 * callback below, and each ViewHolder fills its views and click listener from one item.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gardaren.protonwallet.databinding.DepositItemBinding
import com.gardaren.protonwallet.model.AccountDepositAddress

class DepositListAdapter(
    val context: Context,
    private val clickCallback: ((AccountDepositAddress) -> Unit)
) : ListAdapter<AccountDepositAddress, DepositListAdapter.ViewHolder>(
    object :
        DiffUtil.ItemCallback<AccountDepositAddress>() {
        override fun areItemsTheSame(
            oldItem: AccountDepositAddress,
            newItem: AccountDepositAddress
        ): Boolean {
            // A row keeps its identity while account, wallet and coin all match, so a changed
            // address is seen as an update of that row, not a new one.
            return oldItem.accountName == newItem.accountName &&
                    oldItem.wallet == newItem.wallet &&
                    oldItem.coin == newItem.coin
        }

        override fun areContentsTheSame(
            oldItem: AccountDepositAddress,
            newItem: AccountDepositAddress
        ): Boolean {
            // Only the address is compared, so a change that touches only tokenContract's name,
            // symbol or icon does not rebind the row.
            return oldItem.address == newItem.address
        }
    }) {

    class ViewHolder(
        private val itemBinding: DepositItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, wrapToken: AccountDepositAddress, clickCallback: ((AccountDepositAddress) -> Unit)) {

            // Glide is scoped to the adapter's context, not the parent view's context.
            Glide
                .with(context)
                .load(wrapToken.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.icon)

            itemBinding.name.text = wrapToken.tokenContract.name
            itemBinding.symbol.text = wrapToken.tokenContract.symbol

            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows, not an earlier one.
            itemView.setOnClickListener {
                clickCallback.invoke(wrapToken)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DepositItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(context, item, clickCallback)
    }
}
