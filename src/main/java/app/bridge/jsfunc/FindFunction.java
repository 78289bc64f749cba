/*
 * Reads one key from a JSON object given as text, with a fallback; the router is ignored.
 */
package app.bridge.jsfunc;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FindFunction implements BasePresenter {
    @Override
    public Object call(JSONObject router, Object[] args) {
       return find(router, args);
    }

    public String find(JSONObject router, Object[] args) {
        // Requires exactly three arguments (JSON text, key, fallback); any other count returns
        // null.
        if (args!=null&&args.length==3){
           String json=String.valueOf(args[0]);
            if (TextUtils.isEmpty(json))return null;
           try {
            JSONObject jsonObject=  new JSONObject(json);
           String name=String.valueOf(args[1]);
            if (TextUtils.isEmpty(name))return null;
              // A missing key yields the fallback: ("{\"a\":1}", "a", "x") gives "1", while key
              // "b" gives "x".
              return jsonObject.optString(name,String.valueOf(args[2]));
           }catch (JSONException e){
            e.printStackTrace();
        }

        }
        return null;
    }
}
