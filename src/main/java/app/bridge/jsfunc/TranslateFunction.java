/*
 * Looks up a translation at router.i18n[locale][key], returning the default text whenever any
 * level is missing or the found text is empty.
 */
package app.bridge.jsfunc;

import android.text.TextUtils;

import org.json.JSONObject;

public class TranslateFunction implements BasePresenter{
    //key,locale,default
    @Override
    public Object call(JSONObject router, Object[] args) {
        // Needs exactly three arguments; other counts return null rather than the default.
        if (args!=null&&args.length==3){
           String defValue=String.valueOf(args[2]);
           String loc=String.valueOf(args[1]);
           String key=String.valueOf(args[0]);
           if (TextUtils.isEmpty(key))return defValue;
           if (router==null)return defValue;
            JSONObject translateObject = router.optJSONObject("i18n");
            if (translateObject==null)return defValue;
            JSONObject languageObject = translateObject.optJSONObject(loc);
            if (languageObject==null)return defValue;
            String atString = languageObject.optString(key);
            // For example, {"i18n":{"en":{"hi":"Hello"}}} with ("hi","en","Hi") gives "Hello", and
            // locale "fr" gives "Hi".
            if (TextUtils.isEmpty(atString))return defValue;
            return atString;
        }
        return null;
    }
}
