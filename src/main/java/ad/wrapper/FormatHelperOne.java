package ad.wrapper;

/**
 * The file part behind the splash-ad facade {@link SplashAdWrapper}; the facade uses none of its
 * members.
 */
public class FormatHelperOne {
}
