/*
 * Shows the subscriber's phone number and SIM details, filled from one summary object fetched
 * through the repository. onCreate registers a loader listener; onViewCreated collects thirteen
 * value TextViews into fields and starts the first fetch. On success fillAttributes walks fields
 * and picks, by view id, the named attribute that belongs in each one, hiding or showing some row
 * containers. Pull-to-refresh marks the summary cache dirty before fetching again. Errors are
 * reported as a snackbar through ErrorHelper.
 */
package ua.com.alrarel.mylifecell.ui.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Attribute;
import ua.com.alrarel.mylifecell.data.model.Subscriber;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;

public class SIMInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private DataRepository repository;
    /**
     * One loader per fragment instance, created in onCreate and unsubscribed in onDestroy; each
     * fetchSubscriber call hands it a new summary observable.
     */
    private RepositoryLoader<Subscriber> repositoryLoader;

    private MaterialProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The index comments record the order of the array, but fillAttributes selects by view id, so
     * reordering the entries does not change which value lands in which view.
     */
    private TextView[] fields;
    /**
     * Hidden only when the DEVICE_NAME attribute is present but blank after trimming; if the
     * attribute is missing, the container keeps whatever visibility it already had.
     */
    private ViewGroup phoneModelContainer;
    /**
     * Toggled on every fill: shown when LINE_SUSPEND_DATE exists and hidden otherwise.
     */
    private ViewGroup suspendDateContainer;
    /**
     * Looked up here, but fillAttributes never changes its visibility, so the SIM type row stays
     * as the layout defines it.
     */
    private ViewGroup simTypeContainer;

    public static SIMInfoFragment newInstance() {
        return new SIMInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        repository = AlrarelApplication.getInstance().getRepository();

        // define RepositoryLoader
        repositoryLoader = new RepositoryLoader<>();
        // As in the rest of this screen, the callbacks rely on progressBar, swipeRefreshLayout and
        // fields, which exist only after onViewCreated has run.
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<Subscriber>() {
            @Override
            public void onDataLoad(Subscriber subscriber) {
                // The subscriber is passed on without a null check, and fillAttributes reads it
                // right away, so a successful load must deliver a non-null Subscriber.
                fillAttributes(subscriber);

                hideProgressBar();

                // The refreshing state is only set by a swipe, so this stops that spinner after a
                // refresh and does nothing after the first load.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                checkRequestError(throwable);
                hideProgressBar();

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sim_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        fields = new TextView[] {
                (TextView) view.findViewById(R.id.phoneNumberValue),        // 0
                (TextView) view.findViewById(R.id.activateDateValue),       // 1
                (TextView) view.findViewById(R.id.suspendDateValue),        // 2
                (TextView) view.findViewById(R.id.lineStateValue),          // 3
                (TextView) view.findViewById(R.id.pin1Value),               // 4
                (TextView) view.findViewById(R.id.pin2Value),               // 5
                (TextView) view.findViewById(R.id.puk1Value),               // 6
                (TextView) view.findViewById(R.id.puk2Value),               // 7
                (TextView) view.findViewById(R.id.imsiValue),               // 8
                (TextView) view.findViewById(R.id.iccdValue),               // 9
                (TextView) view.findViewById(R.id.simTypeValue),            // 10
                (TextView) view.findViewById(R.id.phoneModelValue),         // 11
                (TextView) view.findViewById(R.id.languageValue)            // 12
        };

        phoneModelContainer = (ViewGroup) view.findViewById(R.id.phoneModelContainer);
        suspendDateContainer = (ViewGroup) view.findViewById(R.id.suspendDateContainer);
        simTypeContainer = (ViewGroup) view.findViewById(R.id.simTypeContainer);

        // fetch data
        fetchSubscriber();
    }

    /**
     * Each call shows the progress bar and hands the loader a fresh summary observable; the
     * listener hides the bar again on success or on error.
     */
    private void fetchSubscriber() {
        showProgressBar();
        repositoryLoader.initLoader(repository.getSummaryData());
    }

    @Override
    public void onRefresh() {
        // Only the swipe path sets this flag before fetching; the first fetch in onViewCreated
        // does not.
        repository.isCacheSummaryDirty(true);
        fetchSubscriber();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        repositoryLoader.unsubscribe();
    }

    /**
     * Callable only after onViewCreated, since it loops over fields. For every view whose
     * attribute is missing, the text from the previous fill stays in place, so a refresh that
     * drops an attribute does not clear its old value.
     */
    public void fillAttributes(Subscriber subscriber) {
        List<Attribute> attributes = subscriber.getAttributesList();

        for (TextView textView : fields) {
            switch (textView.getId()) {
                // The only value taken straight from the Subscriber instead of from its attribute
                // list.
                case R.id.phoneNumberValue: // 0
                    textView.setText(subscriber.getPhoneNumber());
                    break;
                case R.id.activateDateValue: { // 1
                    Attribute activate = Attribute.getAttribute(attributes, "LINE_ACTIVATION_DATE");
                    if (activate != null) {
                        String activationDate = activate.getValue();
                        // The raw attribute value is shown only after Utils.dateFormat converts
                        // it; the suspend date below uses the same conversion.
                        String dateFormat = Utils.dateFormat(activationDate);
                        textView.setText(dateFormat);
                    }
                    break;
                }
                case R.id.suspendDateValue: { // 2
                    Attribute suspend = Attribute.getAttribute(attributes, "LINE_SUSPEND_DATE");
                    if (suspend != null) {
                        // The row is made visible before its text is set, so a container hidden by
                        // an earlier fill comes back when the attribute reappears.
                        suspendDateContainer.setVisibility(View.VISIBLE);

                        String suspendDate = suspend.getValue();
                        String dateFormat = Utils.dateFormat(suspendDate);
                        textView.setText(dateFormat);
                    } else {
                        suspendDateContainer.setVisibility(View.GONE);
                    }
                    break;
                }
                case R.id.lineStateValue: { // 3
                    Attribute line = Attribute.getAttribute(attributes, "LINE_STATE");
                    if (line != null) {
                        // Only these two codes are mapped. Any other value matches no case and
                        // leaves the view's current text unchanged.
                        switch (line.getValue()) {
                            case "ACT/STD":
                                textView.setText(getString(R.string.line_state_active));
                                break;
                            case "ACT/BAR":
                                textView.setText(getString(R.string.line_state_inactive));
                                break;
                        }
                    }
                    break;
                }
                case R.id.languageValue: { // 12
                    Attribute language = Attribute.getAttribute(attributes, "LANGUAGE_ID");
                    if (language != null) {
                        // The code stored in LANGUAGE_ID is turned into display text by
                        // Utils.getLanguage, which is given the application context.
                        textView.setText(Utils.getLanguage(getContext().getApplicationContext(), language.getValue()));
                    }
                    break;
                }
                case R.id.pin1Value: { // 4
                    Attribute pin1 = Attribute.getAttribute(attributes, "PIN");
                    if (pin1 != null) {
                        textView.setText(pin1.getValue());
                    }
                    break;
                }
                case R.id.pin2Value: { // 5
                    Attribute pin2 = Attribute.getAttribute(attributes, "PIN2");
                    if (pin2 != null) {
                        textView.setText(pin2.getValue());
                    }
                    break;
                }
                case R.id.puk1Value: { // 6
                    Attribute puk1 = Attribute.getAttribute(attributes, "PUK");
                    if (puk1 != null) {
                        textView.setText(puk1.getValue());
                    }
                    break;
                }
                case R.id.puk2Value: { // 7
                    Attribute puk2 = Attribute.getAttribute(attributes, "PUK2");
                    if (puk2 != null) {
                        textView.setText(puk2.getValue());
                    }
                    break;
                }
                case R.id.imsiValue: { // 8
                    Attribute imsi = Attribute.getAttribute(attributes, "IMSI");
                    if (imsi != null) {
                        textView.setText(imsi.getValue());
                    }
                    break;
                }
                case R.id.iccdValue: { // 9
                    Attribute iccd = Attribute.getAttribute(attributes, "ICCID");
                    if (iccd != null) {
                        textView.setText(iccd.getValue());
                    }
                    break;
                }
                case R.id.simTypeValue: { // 10
                    Attribute sim = Attribute.getAttribute(attributes, "SIM_TYPE");
                    if (sim != null) {
                        // Every value other than "USIM" falls to the default branch, so an
                        // unexpected code is shown with the same plain SIM label as "SIM".
                        switch (sim.getValue()) {
                            case "USIM":
                                textView.setText(getString(R.string.sim_type_usim));
                                break;
                            case "SIM":
                                textView.setText(getString(R.string.sim_type_sim));
                                break;
                            default:
                                textView.setText(getString(R.string.sim_type_sim));
                                break;
                        }
                    }
                    break;
                }
                case R.id.phoneModelValue: { // 11
                    Attribute phoneModel = Attribute.getAttribute(attributes, "DEVICE_NAME");
                    if (phoneModel != null) {
                        // The value is trimmed before the emptiness check, so a name made only of
                        // spaces counts as blank and hides the whole row.
                        String model = phoneModel.getValue().trim();
                        if (!TextUtils.isEmpty(model)) {
                            phoneModelContainer.setVisibility(View.VISIBLE);
                            textView.setText(model);
                        } else {
                            phoneModelContainer.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            }
        }
    }

    private void checkRequestError(Throwable throwable) {
        // The snackbar is attached to the hosting activity; the third argument is passed as null.
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, null);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

}
