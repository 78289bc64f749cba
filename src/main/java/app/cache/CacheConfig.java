/*
 * Holds a shared integer cache timeout constant.
 */
package app.cache;

public class CacheConfig {

    public final static int CACHE_TIMEOUT = 2000;

}
