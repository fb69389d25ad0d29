/*
 * Lists the tokens that can be chosen for a swap, with the same row layout as the send list and a
 * single marked row. The constructor index defaults to -1, so a new adapter starts with no row
 * marked unless the caller passes a position. Assigning selectedToken turns the token into a
 * position and notifies the old and new rows, and each rebind compares the position to decide
 * whether the tick shows. Tapping a row hands that row's token to clickCallback and leaves the
 * selection to the caller.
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

class SwapTokenListAdapter(
    val context: Context,
    private val tokens: MutableList<TokenCurrencyBalance>,
    selectedTokenIndex: Int = -1,
    private val clickCallback: ((TokenCurrencyBalance) -> Unit)
) : RecyclerView.Adapter<SwapTokenListAdapter.ViewHolder>() {

    /**
     * The private setter means the selectedToken setter is the only way to change this value, so
     * each change is paired with its notifyItemChanged calls.
     */
    var selectedTokenIndex = selectedTokenIndex
        private set

    override fun getItemCount(): Int = tokens.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SendTokenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val swapToken = tokens[position]
        // A row is marked only when its position equals selectedTokenIndex; with -1, no row
        // matches.
        holder.bind(context, swapToken, selectedTokenIndex == position, clickCallback)
    }

    var selectedToken: TokenCurrencyBalance
    set(swapToken) {
        // The row that was marked is rebound first so its tick disappears; this step is skipped
        // when nothing was marked.
        if (selectedTokenIndex != -1) {
            notifyItemChanged(selectedTokenIndex)
        }
        // Lookup uses equals on the list; an unknown token yields -1, which clears the selection.
        selectedTokenIndex = tokens.indexOf(swapToken)
        if (selectedTokenIndex != -1) {
            notifyItemChanged(selectedTokenIndex)
        }
    }

    get() {
        return tokens[selectedTokenIndex]
    }

    class ViewHolder(private val itemBinding: SendTokenItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, swapToken: TokenCurrencyBalance, isSelected: Boolean, clickCallback: ((TokenCurrencyBalance) -> Unit)) {
            Glide.with(context)
                .load(swapToken.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.icon)
            itemBinding.symbol.text = swapToken.tokenContract.symbol
            itemBinding.balance.text = swapToken.formatBalance()

            // Hidden rows use GONE, so the tick leaves no empty space.
            itemBinding.tokenSelected.visibility = if (isSelected) View.VISIBLE else View.GONE

            // The listener is replaced on each bind so a reused view never reports the token it
            // showed before.
            itemView.setOnClickListener {
                clickCallback(swapToken)
            }
        }

    }

}
