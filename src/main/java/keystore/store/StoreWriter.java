package keystore.store;

import java.io.OutputStream;
import java.security.KeyStore;

import keystore.base.BaseStoreWriter;

/**
 *	KeyStore 写入流对象
 */
public class StoreWriter extends BaseStoreWriter {

	/**
	 *	构造方法
	 *
	 *@param	os		输出流
	 *@param	param		保护参数
	 */
	public StoreWriter(final OutputStream os, final KeyStore.ProtectionParameter param) {
		// Constructors without fips pass false.
		super(os, param, false);
	}

	/**
	 *	构造方法
	 *
	 *@param	os		输出流
	 *@param	param		保护参数
	 */
	public StoreWriter(final OutputStream os, final KeyStore.ProtectionParameter param, boolean fips) {
		super(os, param, fips);
	}

	/**
	 *	构造方法
	 *
	 *@param	os		输出流
	 *@param	pass		密码
	 */
	public StoreWriter(final OutputStream os, final char[] pass) {
		// Passes the raw password to its own super overload; the fips variant below wraps it in
		// PasswordProtection instead.
		super(os, pass, false);
	}


	/**
	 *	构造方法
	 *
	 *@param	os		输出流
	 *@param	pass		密码
	 */
	public StoreWriter(final OutputStream os, final char[] pass, boolean fips) {
		super(os, new KeyStore.PasswordProtection(pass), fips);
	}

}
