/*
 * Empty final class with no members; it holds no state.
 */
package app.config6;

public final class ReservedHolder {
}
