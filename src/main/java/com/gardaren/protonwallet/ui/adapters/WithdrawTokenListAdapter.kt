/*
 * Shows each withdrawable token as a row with its icon, symbol, balance and a check mark. Taps are
 * reported through clickCallback without moving the mark; the caller decides and then calls
 * setSelectedToken, which redraws only the old and new rows. Rows reuse the send-token item
 * layout.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gardaren.protonwallet.databinding.SendTokenItemBinding
import com.gardaren.protonwallet.model.WrapTokenWithdraw

/**
 * Single-choice picker of the tokens that can be withdrawn, with the same selection rules as the
 * send picker: selectedTokenIndex is a position in tokens, and -1 means no row is marked.
 */
class WithdrawTokenListAdapter(
    val context: Context,
    private val tokens: List<WrapTokenWithdraw>,
    selectedTokenIndex: Int,
    private val clickCallback: ((WrapTokenWithdraw) -> Unit)
) : RecyclerView.Adapter<WithdrawTokenListAdapter.ViewHolder>() {

    /**
     * This is a mutable copy of the constructor value. It is not checked against tokens.size, so
     * any value that is not a real position marks no row.
     */
    private var selectedTokenIndex = selectedTokenIndex

    override fun getItemCount(): Int = tokens.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SendTokenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(context, tokens[position], selectedTokenIndex == position, clickCallback)
    }

    /** Needs a selection: throws while the index is -1. */
    val selectedToken: WrapTokenWithdraw
        get() = tokens[selectedTokenIndex]

    /** A token not in the list leaves no row marked. */
    fun setSelectedToken(wrapToken: WrapTokenWithdraw) {
        // The previous row is redrawn first so that its check mark clears. When the index is -1
        // there is no row to refresh.
        if (selectedTokenIndex != -1) {
            notifyItemChanged(selectedTokenIndex)
        }
        // indexOf compares with equals, so an equal but distinct token object still matches. With
        // duplicates, the first match wins.
        selectedTokenIndex = tokens.indexOf(wrapToken)
        if (selectedTokenIndex != -1) {
            notifyItemChanged(selectedTokenIndex)
        }
    }

    class ViewHolder(private val itemBinding: SendTokenItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, wrapToken: WrapTokenWithdraw, isSelected: Boolean, clickCallback: ((WrapTokenWithdraw) -> Unit)) {
            val tokenCurrencyBalance = wrapToken.tokenCurrencyBalance
            Glide.with(context)
                .load(tokenCurrencyBalance.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.icon)
            itemBinding.symbol.text = tokenCurrencyBalance.tokenContract.symbol
            itemBinding.balance.text = tokenCurrencyBalance.formatBalance()

            itemBinding.tokenSelected.visibility = if (isSelected) View.VISIBLE else View.GONE

            // The listener is replaced on every bind, so a recycled row reports the token it now
            // shows, not the one it was created for.
            itemView.setOnClickListener {
                clickCallback(wrapToken)
            }
        }
    }
}
