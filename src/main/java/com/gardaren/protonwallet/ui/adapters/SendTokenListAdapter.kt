/*
 * Shows token balances as rows with an icon, a symbol and a formatted balance, and marks at most
 * one row by its position. The mark is held in selectedTokenIndex, where -1 means no row. Setting
 * selectedToken finds the token in the list and refreshes only the old and new rows. A row click
 * only passes the row's token to clickCallback, so the caller must set selectedToken to move the
 * mark.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.databinding.SendTokenItemBinding

class SendTokenListAdapter(
    val context: Context,
    private val tokens: List<TokenCurrencyBalance>,
    selectedTokenIndex: Int,
    private val clickCallback: ((TokenCurrencyBalance) -> Unit)
) : RecyclerView.Adapter<SendTokenListAdapter.ViewHolder>() {

    /**
     * Position of the marked row in tokens, or -1 for none; only the selectedToken setter changes
     * it, which keeps the row refreshes in step with it.
     */
    var selectedTokenIndex = selectedTokenIndex
        private set

    override fun getItemCount(): Int = tokens.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SendTokenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val token = tokens[position]
        holder.bind(context, token, selectedTokenIndex == position, clickCallback)
    }

    var selectedToken: TokenCurrencyBalance
    set(token) {
        // The old row is refreshed first so its mark is cleared; for example, moving from index 2
        // to index 5 notifies row 2 and then row 5.
        if (selectedTokenIndex != -1) {
            notifyItemChanged(selectedTokenIndex)
        }
        // indexOf matches by equals and returns the first hit; a token not in the list gives -1,
        // so no row is marked.
        selectedTokenIndex = tokens.indexOf(token)
        if (selectedTokenIndex != -1) {
            notifyItemChanged(selectedTokenIndex)
        }
    }

    get() {
        return tokens[selectedTokenIndex]
    }

    class ViewHolder(private val itemBinding: SendTokenItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, token: TokenCurrencyBalance, isSelected: Boolean, clickCallback: ((TokenCurrencyBalance) -> Unit)) {
            Glide.with(context)
                .load(token.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.icon)
            itemBinding.symbol.text = token.tokenContract.symbol
            itemBinding.balance.text = token.formatBalance()

            // GONE rather than INVISIBLE, so the mark takes no room on rows that are not selected.
            itemBinding.tokenSelected.visibility = if (isSelected) View.VISIBLE else View.GONE

            // The listener is set again on every bind, so a recycled view reports the token it now
            // shows.
            itemView.setOnClickListener {
                clickCallback(token)
            }
        }

    }

}
