/*
 * Stand-in for the mail the app's backend sends (verification codes for sign-up, log-in, password
 * change and reset): instead of reaching a mailbox, each message is kept here, where a test reads it.
 */
package com.gardaren.localnet;

import java.util.ArrayList;
import java.util.List;

public final class Outbox {
	/** One message sent to a user. */
	public static final class Mail {
		public final String to;
		public final String code;

		Mail(String to, String code) {
			this.to = to;
			this.code = code;
		}
	}

	private static final List<Mail> MAILS = new ArrayList<>();

	private Outbox() {
	}

	static synchronized void send(String to, String code) {
		MAILS.add(new Mail(to, code));
	}

	/** The code of the last message sent to this address, or null if none was. */
	public static synchronized String lastCode(String to) {
		for (int i = MAILS.size() - 1; i >= 0; i--) {
			if (MAILS.get(i).to.equalsIgnoreCase(to)) {
				return MAILS.get(i).code;
			}
		}
		return null;
	}
}
