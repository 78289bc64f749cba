/*
 * Declares a single release hook, which ResultCallbacks calls on failed results.
 */
package app.result;

@app.annotation.ApiMarker
public interface Releasable {
    @app.annotation.ApiMarker
    void release();
}
