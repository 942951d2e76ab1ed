/*
 * Shows a two-column grid of service groups loaded from the shared repository, under a ViewPager
 * of three banner pages. onCreate builds the banners and a RepositoryLoader whose listener appends
 * a local choose-number entry to any non-empty result and passes the list to the grid adapter.
 * onViewCreated wires the views and calls onRefresh, which flags the services cache as dirty and
 * starts a load. A fresh PageSwitcher is built in each onResume; it moves the pager through
 * updatePosition, and swipes feed the selected page back into it. Any activity result triggers
 * another refresh.
 */
package ua.com.alrarel.mylifecell.ui.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Banner;
import ua.com.alrarel.mylifecell.data.model.ServiceGroup;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.banner.BannerFragment;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.PageSwitcher;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.indicator.CirclePageIndicator;
import ua.com.alrarel.mylifecell.widgets.recycleview.GridDividerDecoration;

public class AlrarelGroupServicesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private ServiceGroupsAdapter adapter;
    private DataRepository repository;
    private MaterialProgressBar progressBar;
    private CardView errorCard;
    private RepositoryLoader<List<ServiceGroup>> repositoryLoader;
    private SwipeRefreshLayout swipeRefreshLayout;

    private PageSwitcher pageSwitcher;
    private ViewPager viewPager;
    /**
     * Built once in onCreate and shared with BannersPagerAdapter, which serves these same
     * instances for both the page count and each page.
     */
    private Fragment[] fragments;

    public AlrarelGroupServicesFragment() {
    }

    public static AlrarelGroupServicesFragment newInstance() {
        return new AlrarelGroupServicesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Array order is page order: index 0 is the XIAOMI banner, 1 NUMBER_CHOICE and 2 MAGAZINE.
        fragments = new Fragment[]{
                BannerFragment.newInstance(new Banner(Banner.TYPE.XIAOMI)),
                BannerFragment.newInstance(new Banner(Banner.TYPE.NUMBER_CHOICE)),
                BannerFragment.newInstance(new Banner(Banner.TYPE.MAGAZINE))
        };

        repository = AlrarelApplication.getInstance().getRepository();

        repositoryLoader = new RepositoryLoader<>();
        // Both callbacks touch the adapter, the refresh layout and the progress bar, so they rely
        // on onViewCreated having assigned those views before a load finishes.
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<List<ServiceGroup>>() {
            @Override
            public void onDataLoad(List<ServiceGroup> data) {
                // A null or empty result shows the error card and leaves the grid as it was. The
                // extra entry is only added when the server returned groups, so a shown grid
                // always ends with it: six groups from the server become seven cells, with the
                // choose-number entry at index 6.
                if (data != null && !data.isEmpty()) {
                    ServiceGroup chooseNumber = new ServiceGroup();
                    // Id 7 selects the choose-number icon in onBindViewHolder.
                    chooseNumber.setServiceGroupId(7);
                    chooseNumber.setName(getResources().getString(R.string.service_choose_number_title));
                    // Adds to the loader's own list, so that list must allow additions; the
                    // adapter then copies it in refresh.
                    data.add(chooseNumber);
                    adapter.refresh(data);
                    hideErrorCard();
                } else showErrorCard();
                // Runs on both the data and the empty path, so the spinners stop either way.
                hideProgressBar();
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable error) {
                hideProgressBar();
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                checkRequestError(error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alrarel_group_services, container, false);
    }

    /**
     * Reloads for every result, whatever the request or result code, with the cache flagged dirty
     * first.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);
        errorCard = (CardView) view.findViewById(R.id.servicesErrorCard);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        // Converts 24dp to pixels for the spinner's end offset; at a density of 2.0 this gives 48
        // px.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.servicesGridView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridDividerDecoration(getActivity()));

        adapter = new ServiceGroupsAdapter();
        recyclerView.setAdapter(adapter);

        // Must run before onResume, because setupPagerSwitcher reads viewPager's current item.
        setupViewPager(view);

        // First load, through the same path as pull-to-refresh.
        onRefresh();
    }

    private void setupViewPager(View container) {
        viewPager = (ViewPager) container.findViewById(R.id.viewpager);
        viewPager.setAdapter(new BannersPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { /* no-op*/ }

            @Override
            public void onPageSelected(int position) {
                // Keeps the switcher in step with manual swipes, so its next move starts from the
                // page the user chose.
                pageSwitcher.setPosition(position);
            }

            @Override public void onPageScrollStateChanged(int state) { /* no-op*/ }
        });

        CirclePageIndicator indicator = (CirclePageIndicator) container.findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
    }

    private void setupPagerSwitcher() {
        // Seeded with the pager's current page so switching continues from the page on screen
        // rather than from the first.
        pageSwitcher = new PageSwitcher();
        pageSwitcher.setOnPageSwitcherListener(this::updatePosition);
        pageSwitcher.setPosition(viewPager.getCurrentItem());
    }

    private void updatePosition(int position) {
        // Moves the pager through runOnUiThread, so the ViewPager is only changed on the UI thread
        // whatever thread the switcher calls from.
        getActivity().runOnUiThread(() -> viewPager.setCurrentItem(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops the previous switcher before replacing it, so two are never running at once after
        // a pause and resume.
        if (pageSwitcher != null) pageSwitcher.stopPageSwitcher();
        setupPagerSwitcher();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Safe to dereference here because onResume, which creates the switcher, always runs
        // before onStop.
        pageSwitcher.stopPageSwitcher();
    }

    @Override
    public void onRefresh() {
        // Flags the services cache as dirty before every load; the first load, pull-to-refresh and
        // activity results all come through here.
        repository.isCacheServicesDirty(true);
        getServices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the loader subscription and detaches the switcher listener, so neither calls back
        // into a destroyed fragment.
        repositoryLoader.unsubscribe();
        pageSwitcher.removePageSwitcherListener();
    }

    private void getServices() {
        showProgressBar();
        // The result arrives asynchronously in the listener set in onCreate, which hides the
        // progress bar again.
        repositoryLoader.initLoader(repository.getServices());
    }

    private void checkRequestError(Throwable error) {
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), error, null);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void showErrorCard() {
        errorCard.setVisibility(View.VISIBLE);
    }

    private void hideErrorCard() {
        errorCard.setVisibility(View.GONE);
    }

    /**
     * Serves the prebuilt banner fragments from the fragments array instead of creating new ones
     * per position.
     */
    private class BannersPagerAdapter extends FragmentStatePagerAdapter {

        public BannersPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }
    }

    /**
     * Holds its own list, which refresh replaces wholesale; positions in it match grid cells one
     * to one.
     */
    private class ServiceGroupsAdapter extends RecyclerView.Adapter<ServiceGroupsAdapter.ViewHolder> {
        private List<ServiceGroup> serviceGroups = new ArrayList<>();

        public ServiceGroupsAdapter() {}

        private void openGroupServicesActivity(int position) {
            // Ignores taps on a cell that has no adapter position, such as one being removed.
            if (position == RecyclerView.NO_POSITION) return;
            ServiceGroup serviceGroup = serviceGroups.get(position);
            if (serviceGroup != null) {
                AlrarelServicesActivity.startAlrarelServicesActivity(getActivity(), serviceGroup);
            }
        }

        @Override
        public ServiceGroupsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_service, parent, false);
            return new ServiceGroupsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ServiceGroup serviceGroup = serviceGroups.get(position);
            if (serviceGroup != null) {
                holder.serviceGroupName.setText(serviceGroup.getName());
                // Maps group ids 1 to 7 to fixed icons. Any other id clears the image with
                // resource 0, so a recycled holder does not keep the previous group's icon.
                switch (serviceGroup.getServiceGroupId()) {
                    case 1: {
                        holder.serviceGroupImage.setImageResource(R.drawable.icon_group_service_internet);
                        break;
                    }
                    case 2: {
                        holder.serviceGroupImage.setImageResource(R.drawable.icon_group_service_message);
                        break;
                    }
                    case 3: {
                        holder.serviceGroupImage.setImageResource(R.drawable.icon_group_service_call);
                        break;
                    }
                    case 4: {
                        holder.serviceGroupImage.setImageResource(R.drawable.icon_group_service_enter);
                        break;
                    }
                    case 5: {
                        holder.serviceGroupImage.setImageResource(R.drawable.icon_group_service_phone);
                        break;
                    }
                    case 6: {
                        holder.serviceGroupImage.setImageResource(R.drawable.icon_group_service_roaming);
                        break;
                    }
                    case 7: {
                        holder.serviceGroupImage.setImageResource(R.drawable.icon_group_service_choose_number);
                        break;
                    }
                    default: {
                        holder.serviceGroupImage.setImageResource(0);
                        break;
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return serviceGroups.size();
        }

        /**
         * Clears and then copies the elements, so later changes to the caller's list do not alter
         * the grid until the next refresh.
         */
        public void refresh(List<ServiceGroup> serviceGroups) {
            this.serviceGroups.clear();
            this.serviceGroups.addAll(serviceGroups);
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView serviceGroupName;
            ImageView serviceGroupImage;

            public ViewHolder(View itemView) {
                super(itemView);
                serviceGroupName = (TextView) itemView.findViewById(R.id.serviceGroupName);
                serviceGroupImage = (ImageView) itemView.findViewById(R.id.serviceGroupImage);

                itemView.setOnClickListener( view ->  {
                            // The last position opens the choose-number web page in WebActivity. All
                            // other positions open that group's services screen.
                            if (getAdapterPosition() == serviceGroups.size() - 1) {
                                // The last-position check relies on onDataLoad having appended the
                                // choose-number entry at the end of the list; the extras pass the
                                // page link and title strings.
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getResources().getString(R.string.service_choose_number_link));
                                intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_TITLE", getResources().getString(R.string.service_choose_number_title));
                                startActivity(intent);
                            } else openGroupServicesActivity(getAdapterPosition());
                        }
                );
            }
        }
    }
}
