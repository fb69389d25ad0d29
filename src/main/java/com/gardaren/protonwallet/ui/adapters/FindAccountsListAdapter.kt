/*
 * Displays accounts as rows with an avatar, display name, username and a check button, and tracks
 * one selected row by its position. onBindViewHolder tells each row whether its position equals
 * selectedAccountIndex and gives it a click callback. A click on a different row moves the index
 * and rebinds every row, which clears the old check. setAccounts swaps the list and rebinds, and
 * getSelectedAccount reads the list at the stored index.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.gardaren.protonsdk.model.Account
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FindAccountItemBinding

class FindAccountsListAdapter(
    val context: Context,
    private var accounts: List<Account>
) : RecyclerView.Adapter<FindAccountsListAdapter.ViewHolder>() {
    /**
     * Position of the checked row. It starts at 0, so the first row is checked before any click,
     * and setAccounts does not reset it.
     */
    private var selectedAccountIndex = 0

    class ViewHolder(private val itemBinding: FindAccountItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, account: Account, isChecked: Boolean, clickCallback: () -> Unit) {
            // An empty avatar byte array shows the default drawable. Any other bytes are decoded
            // by Glide into a circle-cropped image with a cross-fade.
            account.accountContact.avatarByteArray.also {
                when (it.size) {
                    0 -> itemBinding.avatar.setImageResource(R.drawable.default_avatar)
                    else -> Glide.with(context).load(it)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemBinding.avatar)
                }
            }
            // Falls back to accountName when the contact name is empty: with name "" and
            // accountName "abc", both text fields show "abc".
            itemBinding.displayName.text = account.accountContact.name.ifEmpty { account.accountName }
            itemBinding.username.text = account.accountName

            // Removes any check-change listener left on a recycled view, so setting isChecked
            // below cannot fire it.
            itemBinding.btnAccountSelected.setOnCheckedChangeListener(null)
            itemBinding.btnAccountSelected.isChecked = isChecked

            itemBinding.btnAccountSelected.setOnClickListener { clickCallback.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FindAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = accounts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = accounts[position]

        // Clicking the row that is already checked does nothing. Any other click rebinds the whole
        // list so every row recomputes its checked state.
        holder.bind(context, account, position == selectedAccountIndex) {
            if (selectedAccountIndex != position) {
                selectedAccountIndex = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty or has no entry at
     * selectedAccountIndex.
     */
    fun getSelectedAccount(): Account = accounts[selectedAccountIndex]

    fun setAccounts(accounts: List<Account>) {
        this.accounts = accounts
        notifyDataSetChanged()
    }
}
