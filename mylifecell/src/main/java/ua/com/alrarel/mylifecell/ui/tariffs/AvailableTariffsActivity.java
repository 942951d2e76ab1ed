package ua.com.alrarel.mylifecell.ui.tariffs;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;

/**
 * The tariffs the subscriber may change to (drawer's Tariffs, the balances' change tariff button): hosts
 * AvailableTariffsFragment.
 */
public class AvailableTariffsActivity extends AnalyticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_content);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.activity_tariffs_title));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, AvailableTariffsFragment.newInstance(), AvailableTariffsFragment.class.getName());
            transaction.commit();
        }
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return ScreenNames.TARIFFS;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
