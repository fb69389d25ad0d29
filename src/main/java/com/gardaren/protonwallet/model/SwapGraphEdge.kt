/*
 * Weighted JGraphT edge carrying an optional SwapPool, null until assigned.
 */
package com.gardaren.protonwallet.model

import com.gardaren.protonsdk.model.SwapPool
import org.jgrapht.graph.DefaultWeightedEdge

class SwapGraphEdge : DefaultWeightedEdge() {
    var swapPool: SwapPool? = null
}
