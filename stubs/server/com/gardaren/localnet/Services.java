package com.gardaren.localnet;

/** Every service of the local servers, registered on one LocalNet. */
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
