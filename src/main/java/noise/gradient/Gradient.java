package noise.gradient;

import noise.lerp.FloatLerp;
import noise.lerp.IntLerp;

/**
 * A gradient.
 */
public class Gradient {
    public final float[] floats;
    public final int[] ints;

    public Gradient(float[] floats, int[] ints) {
        this.floats = floats;
        this.ints = ints;
    }

    /**
     * Interpolate between two gradients.
     *
     * @param gradA       the first
     * @param gradB       the second
     * @param alpha       the amount to interpolate by
     * @throws IllegalArgumentException if the lengths vary between the two gradients
     */
    public void interpolate(Gradient gradA, Gradient gradB, float alpha) {
        if (gradA.getInts().length != gradB.getInts().length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + gradA.getInts().length + " vs " + gradB.getInts().length + ")");
        }

        // The loop bound is gradA's int count; both float arrays and this gradient's arrays need
        // at least that length.
        for (int i = 0; i < gradA.getInts().length; i++) {
            floats[i] = FloatLerp.lerp(gradA.getFloats()[i], gradB.getFloats()[i], alpha);
            // IntLerp takes alpha first, unlike FloatLerp; each index is read before it is
            // written, so this may be gradA or gradB.
            ints[i] = IntLerp.lerp(alpha, gradA.getInts()[i], gradB.getInts()[i]);
        }
    }

    public float[] getFloats() {
        return floats;
    }

    public int[] getInts() {
        return ints;
    }

    public int size() {
        return ints.length;
    }
}
