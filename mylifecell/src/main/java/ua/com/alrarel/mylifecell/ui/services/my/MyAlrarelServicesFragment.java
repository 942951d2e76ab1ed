/*
 * Shows the subscriber's services that are not "inactive" as a tappable list with pull-to-refresh,
 * an empty-state card and a progress bar. onCreate registers one loader listener, and
 * onViewCreated builds the views and starts the first load. getMyServices flattens the
 * repository's service groups into one filtered list, and the listener either fills the adapter or
 * shows the empty card. A swipe, or a return from any activity started by this fragment, marks the
 * services cache dirty and reloads. Tapping a row opens the detail screen for that service.
 */
package ua.com.alrarel.mylifecell.ui.services.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Service;
import ua.com.alrarel.mylifecell.data.model.ServiceGroup;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.services.DetailAlrarelServiceActivity;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.recycleview.DividerItemDecoration;
import ua.com.alrarel.mylifecell.widgets.recycleview.ScrollingLinearLayoutManager;

public class MyAlrarelServicesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Obtained from the application object in onCreate, not created here; it is the source for
     * every load and the holder of the services cache-dirty flag.
     */
    private DataRepository repository;
    private MyServiceAdapter adapter;
    /**
     * Created once per fragment instance in onCreate, so the same listener serves the first load
     * and every refresh until onDestroy unsubscribes it.
     */
    private RepositoryLoader<List<Service>> repositoryLoader;

    private MaterialProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Visible only after a load returns a non-null empty list; hidden again by the next non-empty
     * result.
     */
    private CardView emptyServicesCard;

    public static MyAlrarelServicesFragment newInstance() {
        return new MyAlrarelServicesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        repository = AlrarelApplication.getInstance().getRepository();

        // define RepositoryLoader
        repositoryLoader = new RepositoryLoader<>();
        // The listener is registered before any view exists, but its callbacks use adapter,
        // progressBar and swipeRefreshLayout, which are assigned only in onViewCreated, so results
        // must not arrive before that point.
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<List<Service>>() {
            @Override
            public void onDataLoad(List<Service> services) {
                // A null list leaves both the adapter contents and the empty card as they were,
                // but the spinners below are still stopped.
                if (services != null) {
                    if (!services.isEmpty()) {
                        adapter.refreshAdapter(services);
                        hideEmptyCard();
                    } else {
                        adapter.clearAdapter();
                        showEmptyCard();
                    }
                }
                hideProgressBar();

                // Only a swipe-triggered load sets the refreshing state, so this check stops the
                // swipe spinner without touching it after a plain load.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideProgressBar();

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                // The spinners are stopped before the snackbar is shown, so a failed load never
                // leaves an indicator running.
                checkRequestError(throwable);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alrarel_my_services, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);
        emptyServicesCard = (CardView) view.findViewById(R.id.myServicesEmptyCard);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        // Converts 24 dp to pixels for the refresh indicator's end offset; at a display density of
        // 2.0 this gives 48 px.
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new ScrollingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        adapter = new MyServiceAdapter();
        recyclerView.setAdapter(adapter);

        // fetch my services
        getMyServices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its request or result code, triggers a full refresh, so changes
        // made on the detail screen are reloaded here.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loader's subscription when the fragment is destroyed.
        repositoryLoader.unsubscribe();
    }

    @Override
    public void onRefresh() {
        // Only refresh paths set this flag; the first load from onViewCreated calls getMyServices
        // directly without it.
        repository.isCacheServicesDirty(true);
        getMyServices();
    }

    private void getMyServices() {
        showProgressBar();

        repositoryLoader.initLoader(repository.getServices()
                .flatMap(serviceGroups -> {
                    List<Service> filterServices = new ArrayList<>();

                    for (ServiceGroup serviceGroup : serviceGroups) {
                        List<Service> services = serviceGroup.getServiceList();
                        if (services != null && !services.isEmpty()) {
                            for (Service service : services) {
                                if (!service.getState().equals("inactive")) {
                                    // Sets the group id on the Service object itself, so the item
                                    // later passed to the detail activity carries its group.
                                    service.setGroupId(serviceGroup.getServiceGroupId());
                                    filterServices.add(service);
                                }
                            }
                        }
                    }

                    return Observable.just(filterServices);
                }));
    }

    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, null);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void showEmptyCard() {
        emptyServicesCard.setVisibility(View.VISIBLE);
    }

    private void hideEmptyCard() {
        emptyServicesCard.setVisibility(View.GONE);
    }

    /**
     * Holds its own list. refreshAdapter copies the incoming services into that list instead of
     * keeping the caller's list.
     */
    private class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ViewHolder> {

        private List<Service> services;

        public MyServiceAdapter() {
            services = new ArrayList<>();
        }

        private void startDetailMyServiceActivity(Service service) {
            DetailAlrarelServiceActivity.startDetailServiceActivity(getActivity(), service);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_service, parent, false);
            ViewHolder vh = new ViewHolder(v);

            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Service service = services.get(position);
            if (service != null) {
                holder.serviceName.setText(service.getName());

                // Services that reach the adapter are never "inactive", so every state other than
                // "active" gets the grace/suspended label and icon.
                if (service.getState().equals("active")) {
                    holder.serviceState.setText(getString(R.string.service_state_active));
                    holder.serviceState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_active, 0, 0, 0);
                } else {
                    holder.serviceState.setText(getString(R.string.service_state_grace_suspended));
                    holder.serviceState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_suspended, 0, 0, 0);
                }
            }
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        public void refreshAdapter(List<Service> services) {
            this.services.clear();
            this.services.addAll(services);
            // Every row is rebound, because the new list may differ in length and order from the
            // old one.
            notifyDataSetChanged();
        }

        public void clearAdapter() {
            services.clear();
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView serviceName;
            TextView serviceState;

            public ViewHolder(View v) {
                super(v);
                serviceName = (TextView) v.findViewById(R.id.serviceName);
                serviceState = (TextView) v.findViewById(R.id.serviceState);

                v.setOnClickListener(view -> {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the holder's item is being removed or the data
                    // is pending a layout pass; indexing the list with it would be out of range.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Service service = services.get(position);
                    if (service != null) {
                        startDetailMyServiceActivity(service);
                    }
                });
            }

        }

    }

}
