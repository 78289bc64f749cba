/*
 * Holds what a KeyStore write needs: the output stream, its protection parameter and a fips flag.
 * The char[] constructor wraps the password in KeyStore.PasswordProtection.
 */
package keystore.base;

import java.io.OutputStream;
import java.security.KeyStore;

/**
 *	KeyStore 写入流基类: 保存输出流、保护参数与 fips 标志
 */
public class BaseStoreWriter {
	public final OutputStream os;
	public final KeyStore.ProtectionParameter param;
	public final boolean fips;

	public BaseStoreWriter(final OutputStream os, final KeyStore.ProtectionParameter param, boolean fips) {
		this.os = os;
		this.param = param;
		this.fips = fips;
	}

	public BaseStoreWriter(final OutputStream os, final char[] pass, boolean fips) {
		this(os, new KeyStore.PasswordProtection(pass), fips);
	}
}
