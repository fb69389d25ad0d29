/*
 * Feeds token balances into data-bound rows through DataBoundListAdapter, which is given the
 * executors and the diff callback. Rows are matched by contract id and count as unchanged when the
 * amount and the rates match. Each bind stores the item in the binding and fills in the balance
 * and its USD value, passing adjustments only for the system token. Clicks on a row read the item
 * bound to it at that moment and pass the view and the item to the optional callback.
 */
package com.gardaren.protonwallet.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.databinding.TokenItemBinding

class TokenListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    var adjustments: Double,
    private val callback: ((View, TokenCurrencyBalance) -> Unit)?
) : DataBoundListAdapter<TokenCurrencyBalance, TokenItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<TokenCurrencyBalance>() {
        override fun areItemsTheSame(oldItem: TokenCurrencyBalance, newItem: TokenCurrencyBalance): Boolean {
            // Matching by contract id lets a changed balance update its row in place instead of
            // removing the row and adding it again.
            return oldItem.tokenContract.id == newItem.tokenContract.id
        }

        /**
         * Only the amount and rates are compared. Other field changes do not rebind a row that is
         * already shown; WalletFragment rebinds the rows when adjustments change.
         */
        override fun areContentsTheSame(oldItem: TokenCurrencyBalance, newItem: TokenCurrencyBalance): Boolean {
            return oldItem.currencyBalance.amount == newItem.currencyBalance.amount && oldItem.tokenContract.rates == newItem.tokenContract.rates
        }
    }
) {

    override fun createBinding(parent: ViewGroup): TokenItemBinding {
        // Passing dataBindingComponent makes the layout's binding adapters use that component.
        return DataBindingUtil.inflate<TokenItemBinding>(LayoutInflater.from(parent.context), R.layout.token_item, parent, false, dataBindingComponent).apply {
            // The listener is attached once, when the binding is created, but it reads the
            // binding's current item on each click, so recycled rows report what they show now; if
            // either the item or the callback is null, nothing happens.
            root.setOnClickListener { view ->
                this.tokenCurrencyBalance?.let {
                    callback?.invoke(view, it)
                }
            }
        }
    }

    override fun bind(binding: TokenItemBinding, item: TokenCurrencyBalance) {
        binding.tokenCurrencyBalance = item

        // adjustments only apply to the system token
        val adjustments: Double = if(item.isSystemToken) this.adjustments else 0.0
        val balanceStr = item.formatBalance(adjustments)
        // The fiat currency is fixed to USD here.
        val currencyBalanceStr = item.formatBalanceForCurrency("USD", adjustments)

        // Each bind wraps the strings in new ObservableField objects and sets them on the binding.
        binding.setBalanceStr(ObservableField(balanceStr))
        binding.setCurrencyBalanceStr(ObservableField(currencyBalanceStr))
    }
}
