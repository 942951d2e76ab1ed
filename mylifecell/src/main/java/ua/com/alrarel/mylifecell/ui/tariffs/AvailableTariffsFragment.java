/*
 * Shows the subscriber's available tariffs in a RecyclerView and loads them through a
 * RepositoryLoader. The loader's listener is set up in onCreate, and loads start from
 * onViewCreated and from pull-to-refresh. On success the list goes to fillAvailableTariffs, which
 * picks one of two adapters: the expandable GroupTariffAdapter when Tariff.getOptimalTariffs
 * returns a non-empty list, otherwise the flat, animated TariffAdapter. Tapping a row opens
 * SubscriberTariffActivity for the current tariff and DetailAvailableTariffActivity for any other.
 * A refresh marks the repository's tariff cache dirty before reloading, and a successful load
 * marks it clean again.
 */
package ua.com.alrarel.mylifecell.ui.tariffs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Subscriber;
import ua.com.alrarel.mylifecell.data.model.Tariff;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.recycleview.DividerItemDecoration;
import ua.com.alrarel.mylifecell.widgets.utils.expand.tariff.GroupTariff;

public class AvailableTariffsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private MaterialProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout tariffsRoot;

    /**
     * Shared application repository; it supplies the tariff source and holds the tariff cache
     * dirty flag toggled by onRefresh and onDataLoad.
     */
    private DataRepository repository;
    /**
     * Created once per fragment in onCreate; its listener touches views, so loads are only started
     * after onViewCreated has bound them.
     */
    private RepositoryLoader<List<Tariff>> repositoryLoader;

    public static AvailableTariffsFragment newInstance() {
        return new AvailableTariffsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = AlrarelApplication.getInstance().getRepository();
        repositoryLoader = new RepositoryLoader<>();
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<List<Tariff>>() {
            @Override
            public void onDataLoad(List<Tariff> tariffs) {
                // A null list skips filling, so the adapter from any earlier load stays, but the
                // spinners are still cleared below.
                if (tariffs != null) {
                    fillAvailableTariffs(tariffs);
                }
                hideProgressBar();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Only a successful load clears the flag; after onError it keeps whatever value
                // onRefresh set.
                repository.isCacheTariffsDirty(false);
            }

            @Override
            public void onError(Throwable throwable) {
                hideProgressBar();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                checkRequestError(throwable);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_available_tariffs, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        // Drops the refresh indicator 24 dp below the top, converted to pixels for the screen; at
        // density 2.0 that is 48 px.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        tariffsRoot = (RelativeLayout) view.findViewById(R.id.tariffRootContainer);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        // Uses the layout manager defined below, which turns off predictive item animations.
        recyclerView.setLayoutManager(new NpaLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        // Starts the first load only once every view field above is assigned, because the loader
        // callbacks use progressBar and swipeRefreshLayout.
        getTariffs();
    }

    @Override
    public void onRefresh() {
        // Flags the cached tariffs as stale before reloading; onDataLoad resets the flag once
        // fresh data arrives.
        repository.isCacheTariffsDirty(true);
        getTariffs();
    }

    private void getTariffs() {
        showProgressBar();
        // The progress bar is shown first; both loader callbacks hide it again.
        repositoryLoader.initLoader(repository.getAvailableTariffs());
    }

    public void fillAvailableTariffs(List<Tariff> tariffs) {
        // Sorts the caller's list in place using Tariff's natural order, so every later step,
        // including the flat adapter, sees sorted tariffs.
        Collections.sort(tariffs);
        List<Tariff> optimalList = Tariff.getOptimalTariffs(tariffs);
        if (!optimalList.isEmpty()) {
            Tariff currentTariff = Tariff.findCurrentTariff(tariffs);
            // Takes the current tariff out of the main list so it appears only in its own
            // single-item group.
            tariffs.remove(currentTariff);
            List<Tariff> currentTariffList = new ArrayList<>();
            currentTariffList.add(currentTariff);
            GroupTariffAdapter adapter = new GroupTariffAdapter(GroupTariff.makeGroups(getContext(), optimalList, tariffs, currentTariffList), this::processTariffClick);
            recyclerView.setAdapter(adapter);
            // toggleGroup takes a flat position, so the second group is expanded first while every
            // group is still collapsed and position 1 is its header; expanding group 0 first would
            // push that header down by group 0's child count.
            adapter.toggleGroup(1);
            adapter.toggleGroup(0);
        } else {
            TariffAdapter adapter = new TariffAdapter();
            recyclerView.setAdapter(adapter);
            // Unlocks the entry animation and removes the per-row delay, so each row that is bound
            // slides in at once.
            adapter.setAnimationsLocked(false);
            adapter.setDelayEnterAnimation(false);
            adapter.refreshAdapter(tariffs);
            // Grows the whole list container from 10% to full height over 200 ms; only the flat
            // list gets this intro.
            startIntroAnimation();
        }
    }

    /**
     * Click handler passed to GroupTariffAdapter; it branches the same way as the flat adapter's
     * ViewHolder click.
     */
    private void processTariffClick(Tariff tariff) {
        if (tariff != null) {
            if (tariff.isCurrent()) {
                startActivity(new Intent(getActivity(), SubscriberTariffActivity.class));
            } else {
                DetailAvailableTariffActivity.startDetailAvailableTariffActivity(getActivity(), tariff);
            }
        }
    }


    private void startIntroAnimation() {
        tariffsRoot.setScaleY(0.1f);
        tariffsRoot.animate()
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    private void fillFreeMigrationHint(Subscriber subscriber) {
        if (subscriber.isFreeMigrationAvailable()) {
            String freeMigrationDate = subscriber.getFreeMigrationDate();
            String freeMigrationFormatted = getString(R.string.tariff_free_migration_hint)
                    .replace("%DATE%", freeMigrationDate);
            // Shows the hint only when free migration is available, with the date put in place of
            // the %DATE% placeholder.
            Utils.showCustomSnackbar(getView(), getContext().getApplicationContext(), freeMigrationFormatted, Snackbar.LENGTH_LONG).show();
        }
    }

    private void checkRequestError(Throwable throwable) {
        // Passes null as the third argument of createErrorSnackBar.
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, null);
    }


    private class TariffAdapter extends RecyclerView.Adapter<TariffAdapter.ViewHolder> {

        /**
         * Highest position already animated; starting at -1 lets position 0 animate.
         */
        private int lastAnimatedPosition = -1;
        private boolean animationsLocked = false;
        /**
         * When true each row waits 20 ms per position before animating, e.g. position 5 waits 100
         * ms; fillAvailableTariffs sets it to false.
         */
        private boolean delayEnterAnimation = true;
        private List<Tariff> tariffs;

        public TariffAdapter() {
            tariffs = new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tariff, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Runs before the data binding; rebinding a row at or below lastAnimatedPosition does
            // nothing.
            runEnterAnimation(holder.itemView, position);
            Tariff tariff = tariffs.get(position);
            if (tariff != null) {
                holder.tariffName.setText(tariff.getName());
                if (tariff.isCurrent()) {
                    holder.tariffState.setText(getString(R.string.service_state_active));
                    holder.tariffState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tariff_active, 0, 0, 0);
                } else {
                    // Clears the label and swaps the icon so a recycled row that showed the
                    // current tariff loses its active state.
                    holder.tariffState.setText("");
                    holder.tariffState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tariff_arrow_forward, 0, 0, 0);
                }
            }
        }

        private void runEnterAnimation(View view, int position) {
            if (animationsLocked) return;
            // Rows animate only the first time a higher position is bound, so scrolling back up
            // does not replay the entry.
            if (position > lastAnimatedPosition) {
                lastAnimatedPosition = position;
                // Starts the row 100 px below its place and fully transparent, then slides it up
                // and fades it in over 300 ms.
                view.setTranslationY(100);
                view.setAlpha(0.f);
                view.animate()
                        .translationY(0)
                        .alpha(1.f)
                        .setStartDelay(delayEnterAnimation ? 20 * (position) : 0)
                        .setInterpolator(new DecelerateInterpolator(2.f))
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // After any row's animation ends, all later binds skip the entry
                                // animation, so only rows bound before then slide in.
                                TariffAdapter.this.animationsLocked = true;
                            }
                        })
                        .start();
            }
        }

        @Override
        public int getItemCount() {
            return tariffs.size();
        }

        /**
         * Copies the given tariffs into the adapter's own list, so later changes to the caller's
         * list do not reach the adapter until the next refresh.
         */
        public void refreshAdapter(List<Tariff> tariffs) {
            this.tariffs.clear();
            this.tariffs.addAll(tariffs);
            notifyDataSetChanged();
        }

        public void setAnimationsLocked(boolean animationsLocked) {
            this.animationsLocked = animationsLocked;
        }

        public void setDelayEnterAnimation(boolean delayEnterAnimation) {
            this.delayEnterAnimation = delayEnterAnimation;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tariffName;
            TextView tariffState;

            public ViewHolder(View v) {
                super(v);
                tariffName = (TextView) v.findViewById(R.id.tariffName);
                tariffState = (TextView) v.findViewById(R.id.tariffState);
                // Reads the position at click time rather than at construction, since a recycled
                // holder can show a different row.
                v.setOnClickListener(view -> startDetailTariffActivity(getAdapterPosition()));
            }

            private void startDetailTariffActivity(int position) {
                // getAdapterPosition returns NO_POSITION while the row is being removed or the
                // data is being reset; the click is ignored then.
                if (position == RecyclerView.NO_POSITION) return;
                Tariff tariff = tariffs.get(position);
                if (tariff != null) {
                    if (tariff.isCurrent()) {
                        startActivity(new Intent(getActivity(), SubscriberTariffActivity.class));
                    } else {
                        DetailAvailableTariffActivity.startDetailAvailableTariffActivity(getActivity(), tariff);
                    }
                }
            }

        }

    }

    /**
     * Expandable adapter over GroupTariff groups; child rows reuse the flat adapter's item layout
     * and send clicks to the given listener.
     */
    public class GroupTariffAdapter extends ExpandableRecyclerViewAdapter<GroupTariffAdapter.TariffGroupViewHolder, GroupTariffAdapter.TariffViewHolder> {

        private OnTariffClickListener listener;

        public GroupTariffAdapter(List<GroupTariff> groupTariffs, OnTariffClickListener listener) {
            super(groupTariffs);
            this.listener = listener;
        }

        @Override
        public TariffGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_tariff, parent, false);
            return new TariffGroupViewHolder(view);
        }

        @Override
        public TariffViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tariff, parent, false);
            return new TariffViewHolder(view);
        }

        @Override
        public void onBindChildViewHolder(TariffViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            // Group items are cast to Tariff, so every group built by GroupTariff.makeGroups must
            // hold Tariff objects.
            Tariff tariff = (Tariff) group.getItems().get(childIndex);
            if (tariff != null) {
                holder.tariffName.setText(tariff.getName());
                if (tariff.isCurrent()) {
                    holder.tariffState.setText(getString(R.string.service_state_active));
                    holder.tariffState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tariff_active, 0, 0, 0);
                } else {
                    holder.tariffState.setText("");
                    holder.tariffState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tariff_arrow_forward, 0, 0, 0);
                }
                // The listener captures this bind's tariff, so a recycled row sends its click for
                // the tariff it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(tariff);
                    }
                });
            }
        }

        @Override
        public void onBindGroupViewHolder(TariffGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
            holder.tariffGroupName.setText(group.getTitle());
            // Sets the arrow from the stored expansion state on every bind, so rebinding restores
            // the right icon after the rotate animation.
            if (isGroupExpanded(group)) {
                holder.arrow.setImageResource(R.drawable.icon_arrow_up);
            } else {
                holder.arrow.setImageResource(R.drawable.icon_arrow_down);
            }
        }

        public class TariffViewHolder extends ChildViewHolder {
            TextView tariffName;
            TextView tariffState;

            public TariffViewHolder(View v) {
                super(v);
                tariffName = (TextView) v.findViewById(R.id.tariffName);
                tariffState = (TextView) v.findViewById(R.id.tariffState);
            }
        }

        public class TariffGroupViewHolder extends GroupViewHolder {

            private TextView tariffGroupName;
            private ImageView arrow;

            public TariffGroupViewHolder(View v) {
                super(v);
                tariffGroupName = (TextView) v.findViewById(R.id.tariffGroupName);
                arrow = (ImageView) itemView.findViewById(R.id.itemArrow);
            }

            @Override
            public void expand() {
                // Called by the library when this group opens; only the arrow is animated here.
                animateExpand();
            }

            @Override
            public void collapse() {
                animateCollapse();
            }

            private void animateExpand() {
                AnimationUtils.getInstance().rotate(arrow);
            }

            private void animateCollapse() {
                AnimationUtils.getInstance().rotate(arrow);
            }
        }
    }

    public interface OnTariffClickListener {
        void onClick(Tariff tariff);
    }

    /**
     * Returning false turns off RecyclerView's predictive item animations, so adapter changes such
     * as group expansion are laid out without the extra pre-layout pass.
     */
    private static class NpaLinearLayoutManager extends LinearLayoutManager {

        public NpaLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

    }

    /**
     * Needs progressBar from onViewCreated; calling it before the view exists throws a
     * NullPointerException.
     */
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
