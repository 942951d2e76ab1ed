package ua.com.alrarel.mylifecell.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ua.com.alrarel.mylifecell.AlrarelApplication;

/**
 * The pages of the expenses screen, one fragment a group, and the titles of their tabs.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> titleTextViews = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Takes the pages' fragments out of the manager, before the pages are made again.
     */
    public void clearAllFragments(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        fragments.clear();
        titleTextViews.clear();
        notifyDataSetChanged();
    }

    /**
     * A tab's view: its title in the given colour, with the icon when one is given (not -1).
     */
    public View getTabView(int iconRes, String title, int color) {
        TextView textView = new TextView(AlrarelApplication.getInstance().getApplicationContext());
        textView.setText(title);
        textView.setTextColor(color);
        if (iconRes != -1) textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        titleTextViews.add(textView);
        return textView;
    }

    public List<TextView> getTitleTextViews() {
        return titleTextViews;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
