package app.file;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Number helpers for prices and request nonces.
 */
public class CountdownDialog {

    public static double roundOneDecimal(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A random six-digit code.
     */
    public static int randomCode() {
        return 100000 + new Random().nextInt(900000);
    }
}
