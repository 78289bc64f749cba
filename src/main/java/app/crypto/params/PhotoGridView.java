package app.crypto.params;

/**
 * The parameters a RandomSourceProvider hands out.
 */
public interface PhotoGridView {
}
