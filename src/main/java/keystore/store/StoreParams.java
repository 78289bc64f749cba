/*
 * Supplies a key store's inputs: Diffie-Hellman parameters for a requested bit size, key material,
 * attributes and aliases.
 */
package keystore.store;

import java.util.Map;
import java.util.Set;

import javax.crypto.spec.DHParameterSpec;

import keystore.material.KeyMaterial;

/**
 *	存储器参数对象
 */
public interface StoreParams {
	public DHParameterSpec getParameterSpec(final int bitCount);

	public KeyMaterial getKeyMaterial();

	public Map getAttributes();

	public Set getAliases();
}
