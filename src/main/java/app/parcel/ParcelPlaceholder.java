/*
 * Declares an empty final class with no members or behavior.
 */
package app.parcel;

public final class ParcelPlaceholder {
}
