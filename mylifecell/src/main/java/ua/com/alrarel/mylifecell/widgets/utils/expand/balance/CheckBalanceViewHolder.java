/*
 * Holds one checkable balance row in an expandable check list: a CheckedTextView that shows the
 * balance name and carries the check state, plus an optional icon.
 */
package ua.com.alrarel.mylifecell.widgets.utils.expand.balance;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;

import ua.com.alrarel.mylifecell.R;

public class CheckBalanceViewHolder extends CheckableChildViewHolder {
    private CheckedTextView childCheckedTextView;
    private ImageView iconBalance;

    public CheckBalanceViewHolder(View itemView) {
        super(itemView);
        childCheckedTextView = (CheckedTextView) itemView.findViewById(R.id.itemCheckBalance);
        iconBalance = (ImageView) itemView.findViewById(R.id.checkBalanceIcon);
    }

    @Override
    public Checkable getCheckable() {
        return childCheckedTextView;
    }

    public void setBalanceName(String artistName) {
        childCheckedTextView.setText(artistName);
    }

    public void setBalanceIcon(Context context, int resId) {
        // Visibility is restored on every call because holders are recycled, and an earlier bind
        // may have hidden the icon.
        iconBalance.setVisibility(View.VISIBLE);
        iconBalance.setImageDrawable(ContextCompat.getDrawable(context, resId));
    }

    public void setBalanceInvisible() {
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned with the rows
        // that have icons.
        iconBalance.setVisibility(View.INVISIBLE);
    }
}
