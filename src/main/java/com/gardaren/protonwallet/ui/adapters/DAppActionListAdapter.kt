/*
 * Renders each contract action as a text block: an underlined "account: name" heading, then one
 * "key:\tvalue" line per field of the action's data. The adapter holds a fixed list given at
 * construction and builds a whole SpannableStringBuilder for a row every time it is bound.
 */
package com.gardaren.protonwallet.ui.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonParser
import com.gardaren.protonsdk.eosio.commander.model.chain.Action
import com.gardaren.protonwallet.databinding.DappActionItemBinding

class DAppActionListAdapter(
    val context: Context,
    private val actions: List<Action>,
) : RecyclerView.Adapter<DAppActionListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return actions.size
    }

    class ViewHolder(itemBinding: DappActionItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val data: AppCompatTextView = itemBinding.data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DappActionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val esrAction: Action = actions[position]

        val span = SpannableStringBuilder()
        val actionName = "${esrAction.account}: ${esrAction.name}"
        span.append(actionName)
        // The start offset is 0 because the heading is the first text appended; for "eosio.token:
        // transfer" the underline covers 0 to 21, and EXCLUSIVE_EXCLUSIVE keeps text appended
        // later from being underlined.
        span.setSpan(UnderlineSpan(), span.length-actionName.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(System.getProperty("line.separator"))
        // data may arrive either as a JSON object or as a JSON-encoded string
        val reqData = if (esrAction.data.isJsonObject) {
            esrAction.data.asJsonObject
        } else {
            // A string payload must itself parse to a JSON object; otherwise Gson throws here and
            // the bind fails.
            JsonParser.parseString(esrAction.data.asString).asJsonObject
        }
        // The index is used only to decide whether to add a separator after this field.
        for ((index, key) in reqData.keySet().withIndex()) {
            var name = "$key:\t"
            val reqValue = reqData[key]
            // Only string primitives show a value; a number, boolean or JSON null leaves just the
            // key and tab.
            name += when {
                reqValue.isJsonPrimitive -> {
                    if (reqValue.asJsonPrimitive.isString) {
                        "${reqValue.asString}"
                    } else {
                        ""
                    }
                }
                reqValue.isJsonObject -> {
                    "${reqValue.asJsonObject}"
                }
                // joinToString uses ", " and each element's JSON text, so ["a","b"] shows as "a",
                // "b" with the quotes kept.
                reqValue.isJsonArray -> {
                    "${reqValue.asJsonArray.joinToString()}"
                }
                else -> ""
            }
            span.append(name)
            // No separator follows the last field, so data with no keys leaves just the heading
            // and one line break.
            if (index < reqData.keySet().size-1) span.append(System.getProperty("line.separator"))
        }

        holder.data.text = span
    }
}
