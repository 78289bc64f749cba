package noise.lerp;

/**
 * Linear interpolation between two floats.
 */
public final class FloatLerp {
    private FloatLerp() {
    }

    /**
     * a at alpha 0, b at alpha 1.
     */
    public static float lerp(float a, float b, float alpha) {
        return a + (b - a) * alpha;
    }
}
