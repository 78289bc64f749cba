package app.annotation;

/**
 * Marks classes and members kept as API for other modules.
 */
public @interface ApiMarker {
}
