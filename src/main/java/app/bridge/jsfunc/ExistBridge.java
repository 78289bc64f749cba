/*
 * Turns an expression string into a check: the text is parsed once as a JsonPath, and each
 * evaluation against router JSON yields a string. A JsCall result is first run through FileUtils2.
 */
package app.bridge.jsfunc;

import org.json.JSONObject;

import expression.ExpressionParser;
import jscall.JsCall;
import jsonpath.JsonPath;

public class ExistBridge implements ExpressionParser {


    @Override
    public ExpressionParser.Expression ad(String expression) {
        return  ExistCheck.of(expression);
    }

    public static class ExistCheck implements ExpressionParser.Expression{
        public String name; public JsonPath path;

        public ExistCheck(String name){
            this.name=name;
            this.path=JsonPath.parse(name);
        }
        public static ExistBridge.ExistCheck of(String name) {
            return new ExistBridge.ExistCheck(name);
        }

        @Override
        public Object ad(JSONObject router) {
            // A null path falls back to returning the raw expression text.
            if (path==null)return name;
            Object value = path.evaluate(router);
            if (value instanceof String){
                return value;
            }else if (value instanceof JsCall){
                return String.valueOf(FileUtils2.invoke((JsCall) value));
            }else {
                // Any other value, null included, goes through String.valueOf, so a missing match
                // becomes the text "null".
                return String.valueOf(value);
            }
        }
    }

}
