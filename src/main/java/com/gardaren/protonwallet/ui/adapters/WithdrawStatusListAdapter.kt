/*
 * Shows withdrawal statuses as rows in a ListAdapter, so the caller submits lists and
 * DIFF_CALLBACK decides which rows to rebind. Each row shows the token icon, a status image chosen
 * from the status enum, the token name, the status text with a capital first letter, the USD
 * amount and the asset amount. A row click passes that row's status object to clickCallback.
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
import com.gardaren.protonwallet.databinding.WithdrawStatusItemBinding
import com.gardaren.protonwallet.model.WrapTokenWithdrawStatus
import java.util.Locale

class WithdrawStatusListAdapter(
    val context: Context,
    private val clickCallback: ((WrapTokenWithdrawStatus) -> Unit)
) : ListAdapter<WrapTokenWithdrawStatus, WithdrawStatusListAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WithdrawStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list that was last submitted to the ListAdapter.
        val withdrawStatus = getItem(position)
        holder.bind(context, withdrawStatus, clickCallback)
    }

    class ViewHolder(private val itemBinding: WithdrawStatusItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, withdrawStatus: WrapTokenWithdrawStatus, clickCallback: ((WrapTokenWithdrawStatus) -> Unit)) {
            Glide.with(context)
                .load(withdrawStatus.tokenContract.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.icon)

            // FAILED and COMPLETED each have their own image, and any other value of the status
            // enum falls through to the pending image.
            when (withdrawStatus.getStatusEnum()) {
                WrapTokenWithdrawStatus.Status.FAILED -> itemBinding.statusIcon.setImageResource(R.drawable.deposit_withdraw_failed)
                WrapTokenWithdrawStatus.Status.COMPLETED -> itemBinding.statusIcon.setImageResource(R.drawable.deposit_withdraw_success)
                else -> itemBinding.statusIcon.setImageResource(R.drawable.deposit_withdraw_pending)
            }

            itemBinding.name.text = withdrawStatus.tokenContract.name
            // Capitalizes only the first character, using the device's default locale; for
            // example, "completed" becomes "Completed", and an empty status stays empty.
            itemBinding.status.text = withdrawStatus.status.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            itemBinding.amountCurrency.text = withdrawStatus.formatAmountForCurrency("USD")
            // The asset amount is shown as given, while the USD amount on the line above is
            // formatted.
            itemBinding.amount.text = withdrawStatus.amountAsset

            // The listener is set again on every bind, so a reused view passes on the status it
            // now shows.
            itemView.setOnClickListener {
                clickCallback(withdrawStatus)
            }
        }

    }

    companion object {
        /**
         * Kept in the companion object, so every adapter instance uses this single callback
         * object.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<WrapTokenWithdrawStatus> =
            object : DiffUtil.ItemCallback<WrapTokenWithdrawStatus>() {
                override fun areItemsTheSame(oldItem: WrapTokenWithdrawStatus, newItem: WrapTokenWithdrawStatus): Boolean {
                    // Rows are matched by id, so an update to the same withdrawal rebinds its row
                    // instead of replacing it.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: WrapTokenWithdrawStatus, newItem: WrapTokenWithdrawStatus): Boolean {
                    // Only amount and status are compared; if another field changes, such as the
                    // token's name, a row already on screen is not rebound.
                    return oldItem.amount == newItem.amount && oldItem.status == newItem.status
                }
            }
    }

}
