package app.crypto.random;

import java.security.SecureRandom;

import app.crypto.params.AdBannerController;

/**
 * The type Random source.
 */
public class RandomSource extends AdBannerController{

    public FormatHelperThree seed;

    /**
     * Instantiates a new Random source.
     *
     * @param prng the prng
     * @param seed the seed
     */
    public RandomSource(SecureRandom prng, FormatHelperThree seed) {
        super(prng, 1);
        this.seed = seed;
    }

    /**
     * Get seed format helper three.
     *
     * @return the format helper three
     */
    public FormatHelperThree getSeed() {
        // Returns the stored reference itself; since the field is public, callers can also replace
        // it directly.
        return seed;
    }
}
