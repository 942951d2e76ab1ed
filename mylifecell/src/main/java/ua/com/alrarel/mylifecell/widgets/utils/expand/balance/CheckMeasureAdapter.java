/*
 * Binds CheckMeasure groups into an expandable recycler list. Group headers use MeasureViewHolder
 * and balance rows use CheckBalanceViewHolder. Each row's check state is set from whether the
 * selectedBalances list contains that Balance. Its icon is picked first by balance code and, if
 * the code is not listed, by measure.
 */
package ua.com.alrarel.mylifecell.widgets.utils.expand.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Balance;

public class CheckMeasureAdapter extends CheckableChildRecyclerViewAdapter<MeasureViewHolder, CheckBalanceViewHolder> {
    private Context context;
    /**
     * Read through contains when rows are bound, so Balance equality decides which rows appear
     * checked. This class never changes the list.
     */
    private List<Balance> selectedBalances;

    public CheckMeasureAdapter(Context context, List<Balance> selectedBalances, List<CheckMeasure> groups) {
        super(groups);
        this.context = context;
        this.selectedBalances = selectedBalances;
    }

    @Override
    public CheckBalanceViewHolder onCreateCheckChildViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_balance, parent, false);
        return new CheckBalanceViewHolder(view);
    }

    @Override
    public void onBindCheckChildViewHolder(CheckBalanceViewHolder holder, int flatPosition, CheckedExpandableGroup group, int childIndex) {
        // The cast holds for groups built by CheckMeasure.makeExpandBalances, which hold only
        // Balance items.
        Balance artist = (Balance) group.getItems().get(childIndex);
        holder.setBalanceName(artist.getName());
        holder.getCheckable().setChecked(selectedBalances.contains(artist));

        // Codes are checked first, and every matched case returns, so the measure switch below
        // runs only for codes not listed here.
        switch (artist.getCode()) {
            case "Line_Main":
            case "Line_Debt":
                holder.setBalanceIcon(context, R.drawable.icon_main_blue);
                return;
            case "Line_Bonus":
                holder.setBalanceIcon(context, R.drawable.icon_bonus_blue);
                return;
            case "Seconds":
                holder.setBalanceIcon(context, R.drawable.icon_phone_blue);
                return;
            case "SMS":
                holder.setBalanceIcon(context, R.drawable.icon_sms_blue);
                return;
            case "MMS":
                holder.setBalanceIcon(context, R.drawable.icon_mms_blue);
                return;
            case "Bytes":
                holder.setBalanceIcon(context, R.drawable.icon_three_g_blue);
                return;
            case "Bundle_Voice_Rus_Pstn_CMS":
            case "Bundle_Voice_Rus_Omo_CMS":
            case "Bundle_Voice_Int_Omo_CMS":
            case "Bundle_Voice_International_CMS":
                holder.setBalanceIcon(context, R.drawable.icon_roaming_blue);
                return;
            case "Bundle_Gprs_All_CMS":
                holder.setBalanceIcon(context, R.drawable.icon_two_g_blue);
                return;
            case "Bundle_Internet_VK_FB":
                holder.setBalanceIcon(context, R.drawable.icon_social_blue);
                return;
        }

        // No icon for this code: pick one by measure
        switch (artist.getMeasure()) {
            case "Minutes":
            case "Seconds":
                holder.setBalanceIcon(context, R.drawable.icon_phone_blue);
                break;
            case "Bytes":
                holder.setBalanceIcon(context, R.drawable.icon_three_g_blue);
                break;
            case "UAH":
                holder.setBalanceIcon(context, R.drawable.icon_main_blue);
                break;
            case "SMS":
                holder.setBalanceIcon(context, R.drawable.icon_sms_blue);
                break;
            case "MMS":
                holder.setBalanceIcon(context, R.drawable.icon_mms_blue);
                break;
            case "Occurrence":
                holder.setBalanceInvisible();
                break;
        }

    }

    @Override
    public MeasureViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_measure, parent, false);
        return new MeasureViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(MeasureViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setMeasureTitle(group);
    }
}
