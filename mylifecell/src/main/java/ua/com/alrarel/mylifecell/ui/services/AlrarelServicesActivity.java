/*
 * Lists the services of one ServiceGroup in sorted order and opens a detail screen for a tapped
 * service. The group arrives as a Parcelable extra through startAlrarelServicesActivity. After
 * recreation it is read back from the saved state, and onSaveInstanceState writes it there. When
 * an activity started with request code 10 returns result 1, this screen also finishes with result
 * 1, passing that result up the chain.
 */
package ua.com.alrarel.mylifecell.ui.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Service;
import ua.com.alrarel.mylifecell.data.model.ServiceGroup;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.widgets.recycleview.DividerItemDecoration;
import ua.com.alrarel.mylifecell.widgets.recycleview.ScrollingLinearLayoutManager;

public class AlrarelServicesActivity extends AnalyticsActivity {

    /**
     * Used as the key both for the intent extra and for the saved instance state.
     */
    private static final String PARCELABLE_SERVICE_GROUP_KEY = "com.ua.alrarel.PARCELABLE_SERVICE_GROUP_KEY";

    private ServiceGroup serviceGroup;

    public static void startAlrarelServicesActivity(Activity activity, ServiceGroup serviceGroup){
        Intent startIntent = new Intent(activity, AlrarelServicesActivity.class);
        startIntent.putExtra(PARCELABLE_SERVICE_GROUP_KEY, serviceGroup);
        // Request code 10 is the code onActivityResult checks. The calling activity receives this
        // screen's result in its own onActivityResult.
        activity.startActivityForResult(startIntent, 10);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_group);

        // On first creation the group comes from the launching intent; after recreation it comes
        // from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null)
            serviceGroup = getIntent().getExtras().getParcelable(PARCELABLE_SERVICE_GROUP_KEY);
        else serviceGroup = savedInstanceState.getParcelable(PARCELABLE_SERVICE_GROUP_KEY);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
            // The toolbar title is the group's name.
            getSupportActionBar().setTitle(serviceGroup.getName());
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new ScrollingLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), R.drawable.divider));
        List<Service> services = serviceGroup.getServiceList();
        // Sorts the group's own list in place, using Service's compareTo ordering, before the
        // adapter shows it.
        Collections.sort(services);
        ServiceAdapter adapter = new ServiceAdapter(this, services);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(PARCELABLE_SERVICE_GROUP_KEY, serviceGroup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the pair of request code 10 and result 1 closes this screen; any other result
        // leaves it open.
        if (requestCode == 10 && resultCode == 1) finishWithResult();
    }

    private void finishWithResult() {
        // Sets result 1 so the screen that opened this one can react to it as well.
        setResult(1);
        finish();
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
        return "Services screen";
    }

    /**
     * Shows the list it is given directly, without copying it, so the sorted order above is the
     * display order.
     */
    public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
        private Activity activity;
        private List<Service> services;

        public ServiceAdapter(Activity activity, List<Service> data) {
            this.activity = activity;
            services = data;
        }

        private void startDetailServiceActivity(int position) {
            Service service = services.get(position);
            if (service != null) {
                // Stamps the service with this screen's group id before it is passed to the detail
                // screen.
                service.setGroupId(serviceGroup.getServiceGroupId());
                DetailAlrarelServiceActivity.startDetailServiceActivity(activity, service);
            }
        }

        @Override
        public ServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
            return new ServiceAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Service service = services.get(position);
            if (service != null) {
                holder.serviceName.setText(service.getName());
                // Maps server state strings to a label and an icon: "active" gets its own pair,
                // "grace" and "suspended" share one pair, and any other value shows no text with a
                // forward icon.
                switch (service.getState()) {
                    case "active": {
                        holder.serviceState.setText(getString(R.string.service_state_active));
                        holder.serviceState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_active, 0 , 0, 0);
                        break;
                    }
                    case "grace":
                    case "suspended": {
                        holder.serviceState.setText(getString(R.string.service_state_grace_suspended));
                        holder.serviceState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_suspended, 0 , 0, 0);
                        break;
                    }
                    default: {
                        holder.serviceState.setText("");
                        holder.serviceState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_forward, 0 , 0, 0);
                        break;
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView serviceName, serviceState;

            public ViewHolder(View itemView) {
                super(itemView);
                serviceName = (TextView) itemView.findViewById(R.id.serviceName);
                serviceState = (TextView) itemView.findViewById(R.id.serviceState);

                itemView.setOnClickListener(view -> startDetailServiceActivity(getAdapterPosition()));
            }
        }
    }
}
