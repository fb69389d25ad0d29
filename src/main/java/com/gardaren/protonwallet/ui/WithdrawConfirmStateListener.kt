/*
 * Forwards each lifecycle event of the observed owner to
 * WithdrawConfirmFragment.handleStateChanged, along with the withdrawal values captured when this
 * observer was built. The token contract, estimated fee and quote id are held in Ref boxes, so the
 * handler sees whatever was last written through those same Refs.
 */
package com.gardaren.protonwallet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

class WithdrawConfirmStateListener(
    val entry: NavBackStackEntry, val fragment: WithdrawConfirmFragment,
    val navController: NavController, val tokenContractRef: Ref.ObjectRef<*>,
    val coin: String, val network: String, val
    quantity: String, val address: String, val estimatedFeeRef: Ref.DoubleRef, val
    quoteIdRef: Ref.ObjectRef<*>
) : LifecycleEventObserver {
    override fun onStateChanged(src: LifecycleOwner, event: Lifecycle.Event) {
        // The source owner and event go last, and this observer keeps no state of its own between
        // events.
        WithdrawConfirmFragment.handleStateChanged(
            entry,
            fragment,
            navController,
            tokenContractRef,
            coin,
            network,
            quantity,
            address,
            estimatedFeeRef,
            quoteIdRef,
            src,
            event
        )
    }
}
