package timefilter;

import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

/**
 * Listener of the filter pickers' rows: a tapped row is reported with its position.
 */
public interface CountdownDialog {

    boolean shouldDismissOnSelect();

    void onFilterSelected(FilterSelectBean item, int position);
}
