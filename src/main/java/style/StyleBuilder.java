package style;

import android.content.Context;

/**
 * Collects two values, each with the slot it goes to and the ratio it is scaled by, and an enabled
 * flag. build() gives, slot by slot, each value times its ratio in dp converted to pixels for the
 * given context; a disabled builder gives zeros.
 */
public class StyleBuilder {

    private final Context context;
    private int firstValue;
    private int firstIndex;
    private float firstRatio;
    private int secondValue;
    private int secondIndex;
    private float secondRatio;
    private boolean enabled;

    private StyleBuilder(Context context) {
        this.context = context;
    }

    public static StyleBuilder with(Context context) {
        return new StyleBuilder(context);
    }

    public StyleBuilder setFirstValue(int value) {
        this.firstValue = value;
        return this;
    }

    public StyleBuilder setFirstRatio(int index, float ratio) {
        this.firstIndex = index;
        this.firstRatio = ratio;
        return this;
    }

    public StyleBuilder setSecondValue(int value) {
        this.secondValue = value;
        return this;
    }

    public StyleBuilder setSecondRatio(int index, float ratio) {
        this.secondIndex = index;
        this.secondRatio = ratio;
        return this;
    }

    public StyleBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public float[] build() {
        float[] sizes = new float[Math.max(firstIndex, secondIndex) + 1];
        if (enabled) {
            float density = context.getResources().getDisplayMetrics().density;
            sizes[firstIndex] += firstValue * firstRatio * density;
            sizes[secondIndex] += secondValue * secondRatio * density;
        }
        return sizes;
    }
}
