/*
 * Lists TokenContract items as market rows through DataBoundListAdapter, which receives the diff
 * rules below. A tapped row's token is passed to an optional callback. createBinding inflates a
 * row and attaches its click handler once, and bind sets the token and a color chosen by the
 * token's USD price change.
 */
package com.gardaren.protonwallet.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.databinding.MarketItemBinding

class MarketListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val callback: ((TokenContract) -> Unit)?
) : DataBoundListAdapter<TokenContract, MarketItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<TokenContract>() {
        /**
         * Rows are matched by id only, so a token whose id changes is treated as one removal plus
         * one insertion.
         */
        override fun areItemsTheSame(oldItem: TokenContract, newItem: TokenContract): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Changes to any field other than rates, description, name and iconUrl do not count as
         * content changes.
         */
        override fun areContentsTheSame(oldItem: TokenContract, newItem: TokenContract): Boolean {
            return (oldItem.rates == newItem.rates &&
                    oldItem.description == newItem.description &&
                    oldItem.name == newItem.name &&
                    oldItem.iconUrl == newItem.iconUrl)
        }
    }
) {
    override fun createBinding(parent: ViewGroup) =
        DataBindingUtil.inflate<MarketItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.market_item,
            parent,
            false,
            dataBindingComponent
        ).apply {
            // The listener reads the binding's current marketTokenPrice, so a recycled row reports
            // the token bound to it most recently. With no token bound, or a null callback, a tap
            // does nothing.
            root.setOnClickListener {
                marketTokenPrice?.let { token ->
                    callback?.invoke(token)
                }
            }
        }

    override fun bind(
        binding: MarketItemBinding,
        item: TokenContract
    ) {
        binding.marketTokenPrice = item
        // The sign of the USD change picks one of three colors: -2.5 takes the first, 3.1 the
        // second and 0 the third.
        binding.priceChangeColor = item.getPriceChangePercent("USD").let {
            when {
                it < 0 -> Color.parseColor("#F94E6C")
                it > 0 -> Color.parseColor("#12C9A0")
                else -> Color.parseColor("#A1A5B0")
            }
        }
    }
}
