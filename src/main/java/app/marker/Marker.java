/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.marker;

public interface Marker {

}
