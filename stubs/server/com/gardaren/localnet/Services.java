/*
 * Part of the local servers: every service of them, registered on the one LocalNet at its start.
 */
package com.gardaren.localnet;

final class Services {
	private Services() {
	}

	static void registerAll(LocalNet net) {
		EsrCallbacks.register(net);
		EsrForwarder.register(net);
		ChainNode.register(net);
		History.register(net);
		SdkService.register(net);
		// the app's own backend (users, KYC, wrap/swap, OTC) and Drive
		Users.register(net);
		Kyc.register(net);
		Swap.register(net);
		Otc.register(net);
		Drive.register(net);
	}
}
