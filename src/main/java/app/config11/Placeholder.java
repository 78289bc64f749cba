/*
 * Declares an empty final class with no fields or methods.
 */
package app.config11;

public final class Placeholder {
}
