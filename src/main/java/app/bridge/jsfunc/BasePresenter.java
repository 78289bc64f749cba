/*
 * Bridge functions receive router JSON, possibly null, plus arguments.
 */
package app.bridge.jsfunc;

import org.json.JSONObject;

public interface BasePresenter {
    Object call(JSONObject router, Object[] args);
}
