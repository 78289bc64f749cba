package app.crypto.random;

/**
 * The seed a RandomSource was made with.
 */
public interface FormatHelperThree {
}
