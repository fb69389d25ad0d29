/*
 * Lists ESRSession authorizations, showing each requester's avatar, display name and account id,
 * and forwards taps to clickCallback. The backing list is changed through setAuthorizations,
 * removeAt and removeAll. Each of these issues the matching notify call, so the RecyclerView stays
 * in step with the list.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gardaren.protonsdk.model.ESRSession
import com.gardaren.protonwallet.databinding.AuthorizationItemBinding

class AuthorizationListAdapter(val context: Context, private var authorizations: MutableList<ESRSession> = mutableListOf<ESRSession>(), private val clickCallback: (ESRSession) -> Unit) : RecyclerView.Adapter<AuthorizationListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return authorizations.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AuthorizationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = authorizations[position]
        holder.bind(context, currentItem, clickCallback)
    }

    fun setAuthorizations(authorizations: List<ESRSession>) {
        this.authorizations.clear()
        this.authorizations.addAll(authorizations)
        // There is no diffing here, so every visible row is redrawn after a replacement.
        notifyDataSetChanged()
    }

    fun removeAt(position: Int): ESRSession {
        // A position outside the list throws IndexOutOfBoundsException before any notify happens.
        val item = authorizations.removeAt(position)
        notifyItemRemoved(position)

        return item
    }

    fun removeAll() {
        // The size is read before clearing so the removed range covers every old row. An empty
        // list gives a range of zero.
        val size = authorizations.size
        authorizations.clear()
        notifyItemRangeRemoved(0, size)
    }

    class ViewHolder(private val itemBinding: AuthorizationItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, authorization: ESRSession, clickCallback: (ESRSession) -> Unit) {

            // A null requester or accountContact passes null to Glide and to both text views,
            // which then show empty text.
            Glide.with(context)
                    .load(authorization.requester?.accountContact?.avatarByteArray)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.icon)
            itemBinding.name.text = authorization.requester?.accountContact?.displayName
            itemBinding.account.text = authorization.requester?.accountContact?.id

            itemView.setOnClickListener {
                clickCallback.invoke(authorization)
            }
        }
    }
}
