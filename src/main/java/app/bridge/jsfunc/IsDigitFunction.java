/*
 * Reports whether the first argument's string form parses as a double; extra arguments are
 * ignored.
 */
package app.bridge.jsfunc;

import org.json.JSONObject;

public class IsDigitFunction implements BasePresenter{
    @Override
    public Object call(JSONObject router, Object[] args) {
        return isDigit(router, args);
    }

    public Boolean isDigit(JSONObject router, Object[] args) {
        if (args != null && args.length > 0) {
            try {
                // Accepts forms such as "-2.5", "1e3", "NaN" and "Infinity"; a null argument
                // becomes "null" and fails.
                Double.parseDouble(String.valueOf(args[0]));
            } catch (NumberFormatException e) {
                return false;
            }
            return true;
        }
        return false;
    }


}
