package ua.com.alrarel.mylifecell.widgets.utils.expand.balance;

import android.view.View;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Header row of a measure group (minutes, internet, money, messages); a tap opens or closes it.
 */
public class MeasureViewHolder extends GroupViewHolder {

    public MeasureViewHolder(View itemView) {
        super(itemView);
    }

    public void setMeasureTitle(ExpandableGroup group) {
        ((TextView) itemView).setText(group.getTitle());
    }
}
