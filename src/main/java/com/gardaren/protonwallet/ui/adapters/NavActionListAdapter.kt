/*
 * Shows navigation actions built from maps that hold icon, title and subtitle entries, and reports
 * a tapped row to the callback as a NavAction.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardaren.protonwallet.databinding.NavActionItemBinding
import com.gardaren.protonwallet.model.NavAction

class NavActionListAdapter(
    val context: Context,
    private var actions: List<Map<String, Any>>,
    private val clickCallback: (NavAction) -> Unit
) : RecyclerView.Adapter<NavActionListAdapter.ViewHolder>() {

    class ViewHolder(
        private val itemBinding: NavActionItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(context: Context, action: Map<String, Any>, clickCallback: (NavAction) -> Unit) {
            // The icon entry must be an Int resource id, and title and subtitle must be Strings. A
            // missing or differently typed entry makes the cast throw.
            itemBinding.icon.setImageResource(action["icon"] as Int)
            itemBinding.title.text = action["title"] as String
            itemBinding.subtitle.text = action["subtitle"] as String
            itemView.setOnClickListener {
                // Maps the row's position to the NavAction with the same ordinal, so the actions
                // list must follow NavAction order and be no longer than the enum. For example,
                // the third row yields NavAction.values()[2].
                clickCallback.invoke(NavAction.values()[absoluteAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NavActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val action = actions[position]
        holder.bind(context, action, clickCallback)
    }

}
