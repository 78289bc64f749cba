package keystore.material;

/**
 *	存储器中的密钥材料
 */
public interface KeyMaterial {
}
