/*
 * Maps function names to fresh BasePresenter instances and runs a JsCall through the matching one,
 * passing no router.
 */
package app.bridge.jsfunc;

import android.text.TextUtils;

import jscall.JsCall;

public class FileUtils2 {

    public static BasePresenter getFunction(String name) {
        if (TextUtils.isEmpty(name))return null;
        switch (name){
            case "exist":
                return new ExistFunction();
            case "find":
                return new FindFunction();
            case "isDigit":
                return new IsDigitFunction();
            case "translate":
                return new TranslateFunction();
        }

        // Empty, null or unrecognised names give null; names are matched case-sensitively.
        return null;
    }

    public static Object invoke(JsCall jsCall){
        if (jsCall==null)return null;
       BasePresenter presenter= getFunction(jsCall.getName());
        if (presenter==null)return null;
        // The router is null here, so a translate call made this way never finds a translation.
        return presenter.call(null, jsCall.getArgs());
    }
}
