/*
 * Builds the three expandable tariff sections of a grouped list, titled from localized string
 * resources and holding the given tariffs as children. makeGroups fixes their order, and the
 * private helpers pair one title with one list.
 */
package ua.com.alrarel.mylifecell.widgets.utils.expand.tariff;

import android.content.Context;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Tariff;

public class GroupTariff extends ExpandableGroup {

    public GroupTariff(String title, List items) {
        super(title, items);
    }


    /**
     * Each list goes into its group as given, and all three groups are returned even when a list
     * is empty.
     */
    public static List<GroupTariff> makeGroups(Context context, List<Tariff> optimal, List<Tariff> other,
                                                     List<Tariff> currentTariff) {
        List<GroupTariff> data = new ArrayList<>();

        // The order of these additions is the order of the returned list: current, optimal, then
        // other.
        data.add(makeExpandCurrentTariff(context, currentTariff));
        data.add(makeExpandOptimalTariff(context, optimal));
        data.add(makeExpandOtherTariff(context, other));

        return data;
    }

    private static GroupTariff makeExpandCurrentTariff(Context context, List<Tariff> currentTariff) {

        return new GroupTariff(context.getString(R.string.tariff_group_current),
                currentTariff);
    }


    private static GroupTariff makeExpandOtherTariff(Context context, List<Tariff> other) {
        return new GroupTariff(context.getString(R.string.tariff_group_other),
                other);
    }

    private static GroupTariff makeExpandOptimalTariff(Context context, List<Tariff> optimal) {
        return new GroupTariff(context.getString(R.string.tariff_group_optimal),
                optimal);
    }
}
