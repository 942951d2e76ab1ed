/*
 * Shows SIM card information in a fragment under a toolbar whose up arrow acts as back. onCreate
 * places a new SIMInfoFragment in the content container, tagged with its class name.
 * getActivityName and getScreenName override the base class with the local class name and a fixed
 * label.
 */
package ua.com.alrarel.mylifecell.ui.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;

public class SimInfoActivity extends AnalyticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar setup is skipped when the layout has no toolbar view.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_sim_info_title));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses replace, not add, so a recreated activity swaps in a new fragment instead of
        // stacking a second one in the container.
        transaction.replace(R.id.content, SIMInfoFragment.newInstance(), SIMInfoFragment.class.getName());
        transaction.commit();
    }

    @Override
    public String getActivityName() {
        return this.getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Sim card info screen";
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
