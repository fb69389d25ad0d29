/*
 * Lists deposit statuses, one row per token with its icon, a success, failed or pending marker,
 * the status text, a USD-formatted amount and the raw quantity. ListAdapter diffs submitted lists
 * with the callback below; the ViewHolder sets every view from one item and forwards taps to
 * clickCallback.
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
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.DepositStatusItemBinding
import com.gardaren.protonwallet.model.WrapTokenDepositStatus

import java.util.Locale

class DepositStatusListAdapter(
    val context: Context,
    private val clickCallback: ((WrapTokenDepositStatus) -> Unit)
) : ListAdapter<WrapTokenDepositStatus, DepositStatusListAdapter.ViewHolder>(
    object :
        DiffUtil.ItemCallback<WrapTokenDepositStatus>() {
        override fun areItemsTheSame(
            oldItem: WrapTokenDepositStatus,
            newItem: WrapTokenDepositStatus
        ): Boolean {
            // Account, coin and wallet together identify a row across list updates.
            return oldItem.account == newItem.account && oldItem.coin == newItem.coin && oldItem.wallet == newItem.wallet
        }

        override fun areContentsTheSame(
            oldItem: WrapTokenDepositStatus,
            newItem: WrapTokenDepositStatus
        ): Boolean {
            // Only balance and status are compared, so changes that touch only tokenContract do
            // not rebind the row.
            return oldItem.balance == newItem.balance && oldItem.status == newItem.status
        }
    }) {

    class ViewHolder(
        private val itemBinding: DepositStatusItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, depositStatus: WrapTokenDepositStatus, clickCallback: ((WrapTokenDepositStatus) -> Unit)) {

            Glide
                .with(context)
                .load(depositStatus.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.icon)

            // The icon comes from parsedStatus, while the text below uses the raw status string,
            // so the two are read separately.
            val depositState = depositStatus.parsedStatus
            itemBinding.apply {

                statusIcon.setImageResource(
                    when (depositState) {
                        // Every state other than SUCCESS and FAILED, including any added later,
                        // falls through to the pending icon.
                        WrapTokenDepositStatus.Status.SUCCESS -> R.drawable.deposit_withdraw_success
                        WrapTokenDepositStatus.Status.FAILED -> R.drawable.deposit_withdraw_failed
                        else -> R.drawable.deposit_withdraw_pending
                    }
                )

                name.text = depositStatus.tokenContract.name

                // Capitalizes only the first character using the default locale, so "pending"
                // shows as "Pending"; an empty status stays empty and the rest of the text is
                // unchanged.
                status.text = depositStatus.status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }

                // The currency code is fixed to "USD" here; the formatting itself is done by the
                // model.
                amountCurrency.text = depositStatus.formatAmountForCurrency("USD")
                amount.text = depositStatus.balance.quantity
            }

            // Set again on every bind so a recycled row's tap reports its current item.
            itemView.setOnClickListener {
                clickCallback.invoke(depositStatus)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DepositStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(context, item, clickCallback)
    }
}
