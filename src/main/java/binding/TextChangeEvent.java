package binding;

import android.widget.TextView;

/**
 * One change of a TextView's text: the view and the text it now holds.
 */
public class TextChangeEvent {
    public final TextView view;
    public final CharSequence text;

    public TextChangeEvent(TextView view, CharSequence text) {
        this.view = view;
        this.text = text;
    }
}
