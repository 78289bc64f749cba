/*
 * An empty public class with no fields, methods or state.
 */
package app.config9;

public class AppConfigBase {
}
