package noise.lerp;

/**
 * Linear interpolation between two ints; alpha comes first.
 */
public final class IntLerp {
    private IntLerp() {
    }

    /**
     * a at alpha 0, b at alpha 1, rounded to the nearest int.
     */
    public static int lerp(float alpha, int a, int b) {
        return Math.round(a + (b - a) * alpha);
    }
}
