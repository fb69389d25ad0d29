/*
 * Lists chain endpoints with their response time, blocks behind and sync state, and marks as
 * checked the row whose url equals fastestChainUrl. ListAdapter matches submitted items by url and
 * rebinds a row when its response time or block difference changes. updateFastestChainUrl moves
 * the mark by refreshing only the old and new rows. Tapping the button only reports the connection
 * to selectedCallback, and the mark stays where it is until updateFastestChainUrl is called.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardaren.protonsdk.model.ChainUrlInfo
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.ConnectionItemBinding

class ConnectionListAdapter(
        private val selectedCallback: (ChainUrlInfo) -> Unit
) : ListAdapter<ChainUrlInfo, ConnectionListAdapter.ViewHolder>(object  : DiffUtil.ItemCallback<ChainUrlInfo>() {
    override fun areItemsTheSame(oldItem: ChainUrlInfo, newItem: ChainUrlInfo): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: ChainUrlInfo, newItem: ChainUrlInfo): Boolean {
        // inSync is not compared, so a change in it alone does not rebind the row.
        return oldItem.responseTimeMillis == newItem.responseTimeMillis && oldItem.blockDiff == newItem.blockDiff
    }
}) {
    // Starts empty, so no row is checked until a url is set, unless an entry's url is itself
    // empty.
    var fastestChainUrl: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ConnectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, currentItem.url == fastestChainUrl, selectedCallback)
    }

    // Refreshes the rows of both the previous and the new fastest URL
    fun updateFastestChainUrl(chainUrl: String) {
        // Stays -1 when the old url is not in currentList. For example, with urls [a, b, c], an
        // old fastest b and a new c, the two searches give positions 1 and 2.
        var fastestChainUrlPosition = -1
        var j = 0
        for (i in currentList) {
            if (i.url == fastestChainUrl) {
                fastestChainUrlPosition = j
                break
            }
            j++
        }
        // Assigned between the two searches, so the first finds the old row and the second finds
        // the new one. The refreshed rows then read this value in onBindViewHolder.
        fastestChainUrl = chainUrl
        var newFastestChainUrlPosition = -1
        j = 0
        for (i in currentList) {
            if (i.url == fastestChainUrl) {
                newFastestChainUrlPosition = j
                break
            }
            j++
        }
        notifyItemChanged(fastestChainUrlPosition)
        notifyItemChanged(newFastestChainUrlPosition)
    }

    class ViewHolder(private val context: Context, private val itemBinding: ConnectionItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(connection: ChainUrlInfo, selected: Boolean, selectedCallback: (ChainUrlInfo) -> Unit) {

            itemBinding.url.text = connection.url
            itemBinding.response.text = "${connection.responseTimeMillis} ms"
            itemBinding.blocksBehind.text = connection.blockDiff.toString()
            // Green G100 when in sync, red R100 otherwise.
            itemBinding.blocksBehind.setTextColor(ContextCompat.getColor(context, if (connection.inSync) R.color.G100 else R.color.R100))
            itemBinding.sync.text = if (connection.inSync) "Yes" else "No"
            itemBinding.preferredBtn.isChecked = selected

            itemBinding.preferredBtn.setOnClickListener {
                selectedCallback.invoke(connection)
            }
        }
    }
}
