package com.renvorix.esr;

/** Gives a contract's ABI (get_abi's answer, JSON) for decoding and resolving action data. */
public interface AbiProvider {
	String getAbi(String account) throws Exception;
}
