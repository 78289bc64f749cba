/*
 * Feeds a list of strings to an AdapterView. Each row is a single-line, end-ellipsized, vertically
 * centred 12sp TextView in the confirm2_text colour, and a recycled TextView is reused.
 */
package banner;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import cn.misatix.data.business.base.R;

/**
 * The lines of a marquee: one text each.
 */
public class BannerAdapter extends BaseAdapter {

    /**
     * Public and read again on every call, so replacing it changes what later rows show; a null
     * list counts as empty.
     */
    public List<String> texts;

    public BannerAdapter(List<String> texts) {
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return texts == null ? 0 : texts.size();
    }

    @Override
    public String getItem(int position) {
        return texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the text in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView of any other view type is dropped and a fresh TextView is built.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.confirm2_text));
        textView.setText(getItem(position));
        return textView;
    }
}
