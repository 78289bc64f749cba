/*
 * Declares an empty final class with no members.
 */
package app.config4;

public final class SdkStub {
}
