/*
 * Shows the subscriber's current tariff. On creation it shows a progress bar and asks the shared
 * repository for the available tariffs through a RepositoryLoader, whose listener either fills the
 * screen or reports the error. On success the current tariff is picked out of the list and its
 * backdrop image, name and description are shown. The tariff is also kept in a field so the
 * details button can open its description link in WebActivity. The listener must be set before
 * getTariffs starts the load, which is why the request is made last in onCreate.
 */
package ua.com.alrarel.mylifecell.ui.tariffs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Tariff;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.BitmapHelper;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;

public class SubscriberTariffActivity extends AnalyticsActivity {

    private MaterialProgressBar progressBar;
    private ImageView backdrop;
    private TextView[] tariffFields;
    private Button detailsButton;
    private DataRepository repository;
    private RepositoryLoader<List<Tariff>> repositoryLoader;
    /**
     * Current tariff from the last successful load. It stays null until then, and the details
     * button ignores clicks while it is null.
     */
    private Tariff tariff;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriber_tariff);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar may be absent from the layout. getSupportActionBar is only dereferenced
        // after setSupportActionBar has been given a toolbar, so it is non-null inside this block.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
            getSupportActionBar().setTitle(getString(R.string.activity_current_tariff_title));
        }

        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);
        backdrop = (ImageView) findViewById(R.id.backdrop);
        // Views are matched by ID in fillSubscriberTariff, so their order in this array does not
        // matter.
        tariffFields = new TextView[]{
                (TextView) findViewById(R.id.subscriberTariffName),
                (TextView) findViewById(R.id.subscriberTariffDescription)
        };

        detailsButton = (Button) findViewById(R.id.fabDetailsTariff);
        detailsButton.setOnClickListener(v -> {
            if (tariff != null) {
                openWebView(tariff.getDescriptionLink());
            }
        });

        // Create the repository instance to handle data calls
        repository = AlrarelApplication.getInstance().getRepository();

        // Create callbacks
        repositoryLoader = new RepositoryLoader<>();
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<List<Tariff>>() {

            @Override
            public void onDataLoad(final List<Tariff> tariffs) {
                // A null list skips filling but still hides the progress bar and resets the cache
                // flag.
                if (tariffs != null) {
                    fillSubscriberTariff(tariffs);
                }
                hideProgressBar();
                // Called with false only on this success path; the error path below leaves the
                // flag untouched.
                repository.isCacheTariffsDirty(false);
            }

            @Override
            public void onError(final Throwable throwable) {
                hideProgressBar();
                checkRequestError(throwable);
            }
        });
        getTariffs();
    }

    private void loadBackdrop(final Tariff tariff) {
        BitmapHelper.getInstance().loadTariffBitmap(backdrop, tariff);
    }

    private void getTariffs() {
        showProgressBar();
        repositoryLoader.initLoader(repository.getAvailableTariffs());
    }

    public void fillSubscriberTariff(final List<Tariff> tariffs) {

        // If no current tariff is found, the texts and backdrop keep whatever the layout gave
        // them.
        tariff = Tariff.findCurrentTariff(tariffs);
        if (tariff != null) {
            loadBackdrop(tariff);
            for (TextView tariffField : tariffFields) {

                switch (tariffField.getId()) {
                    case R.id.subscriberTariffName:
                        String name = tariff.getName();
                        if (name != null) {
                            // Name and description are parsed as HTML, and a null value leaves the
                            // previous text in place.
                            tariffField.setText(Utils.fromHTML(name));
                        }
                        break;
                    case R.id.subscriberTariffDescription:
                        String desc = tariff.getDescription();
                        if (desc != null) {
                            tariffField.setText(Utils.fromHTML(desc));
                        }
                        break;
                }
            }
        }
        // The button is shown even when no current tariff was found; its click listener then does
        // nothing because tariff is null.
        detailsButton.setVisibility(View.VISIBLE);
    }

    private void openWebView(final String descLink) {
        // A tariff without a description link opens nothing.
        if (descLink != null) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", descLink);
            startActivity(intent);
        }
    }

    private void checkRequestError(final Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(this, throwable, null);
    }


    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Tariffs screen";
    }
}
