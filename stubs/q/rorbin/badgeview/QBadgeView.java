/*
 * Stand-in for BadgeView's QBadgeView (not served here): only the members the app calls, under the
 * names its callers use, written from those callers. A round red TextView placed beside its target;
 * the number 0 hides it. The hand-written q/rorbin/badgeview/R.java of the app stays as it is.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class QBadgeView extends TextView {

    private View target;

    public QBadgeView(Context context) {
        super(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public QBadgeView 鯵筁(View target) {
        this.target = target;
        if (getParent() == null && target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).addView(this);
        }
        return this;
    }

    public QBadgeView 掊禞谼尮檶绾偧輓奖佄犜(int number) {
        setText(String.valueOf(number));
        setVisibility(number == 0 ? GONE : VISIBLE);
        return this;
    }
}
