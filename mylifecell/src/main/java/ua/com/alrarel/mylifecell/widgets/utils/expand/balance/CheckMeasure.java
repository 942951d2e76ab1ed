/*
 * Sorts balances by measure into at most four titled multi-check groups for an expandable list.
 * Group titles come from string resources, and a group is made only when at least one balance
 * falls into it.
 */
package ua.com.alrarel.mylifecell.widgets.utils.expand.balance;

import android.content.Context;

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup;

import java.util.ArrayList;
import java.util.List;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Balance;

public class CheckMeasure extends MultiCheckExpandableGroup {

    public CheckMeasure(String title, List items) {
        super(title, items);
    }

    /**
     * The output order is always minutes, internet, money, messages, whatever the input order, and
     * balances keep their input order within each group. For example, measures UAH, Bytes, SMS and
     * Occurrence give an internet group, then money, then messages; the Occurrence balance is
     * dropped because no case matches it. Matching is exact and case-sensitive, and a null measure
     * throws NullPointerException in the string switch.
     */
    public static List<CheckMeasure> makeExpandBalances(Context context, List<Balance> balancesList) {

        List<CheckMeasure> makeExpand = new ArrayList<>();

        List<Balance> minutes = new ArrayList<>();
        List<Balance> internet = new ArrayList<>();
        List<Balance> money = new ArrayList<>();
        List<Balance> message = new ArrayList<>();

        for (Balance balance : balancesList) {

            switch (balance.getMeasure()) {
                case "UAH":
                    money.add(balance);
                    break;
                case "MMS":
                case "SMS":
                    message.add(balance);
                    break;
                case "Seconds":
                case "Minutes":
                    minutes.add(balance);
                    break;
                case "Bytes":
                    internet.add(balance);
                    break;
            }

        }

        // Skipping empty lists means no group header appears without children.
        if (!minutes.isEmpty())
            makeExpand.add(new CheckMeasure(context.getString(R.string.check_measure_minutes), minutes));
        if (!internet.isEmpty())
            makeExpand.add(new CheckMeasure(context.getString(R.string.check_measure_internet), internet));
        if (!money.isEmpty())
            makeExpand.add(new CheckMeasure(context.getString(R.string.check_measure_money), money));
        if (!message.isEmpty())
            makeExpand.add(new CheckMeasure(context.getString(R.string.check_measure_messages), message));

        return makeExpand;
    }
}
