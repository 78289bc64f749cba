package app.crypto.params;

import java.security.SecureRandom;

/**
 * Parameters for making a key: the random source and the key strength.
 */
public class AdBannerController {
    public final SecureRandom random;
    public final int strength;

    public AdBannerController(SecureRandom random, int strength) {
        this.random = random;
        this.strength = strength;
    }
}
