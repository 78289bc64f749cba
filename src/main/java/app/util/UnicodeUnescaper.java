/*
 * Replaces each backslash-u escape followed by exactly four hex digits with the UTF-16 char it
 * encodes. The input comes back unchanged when it is null, empty or holds no escape.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unescapes utf16 escape sequences.
 */
@KeepAnnotation
public final class UnicodeUnescaper {
    public static final Pattern escapePattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

    public static String unescape(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        Matcher matcher = escapePattern.matcher(str);
        StringBuffer sb = null;
        while (matcher.find()) {
            if (sb == null) {
                sb = new StringBuffer();
            }
            int codePoint = Integer.parseInt(matcher.group().substring(2), 16);
            String appendMe = new String(Character.toChars(codePoint));
            // Quoting stops a decoded backslash or dollar sign from being read as a group
            // reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(appendMe));
        }
        if (sb == null) {
            return str;
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
