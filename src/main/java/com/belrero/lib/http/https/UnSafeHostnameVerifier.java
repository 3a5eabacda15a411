/*
 * Hostname checks are handed to the platform's default HTTPS hostname verifier, so each result
 * matches what HttpsURLConnection itself would decide.
 */
package com.belrero.lib.http.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Describe：使用系统默认的主机名验证
 */

public class UnSafeHostnameVerifier implements HostnameVerifier {

	/**
	 * Captured once at class load, so a later change to the default verifier is not seen here.
	 */
	private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	@Override
	public boolean verify(String hostname, SSLSession session) {
		return DEFAULT_VERIFIER.verify(hostname, session);
	}
}
