// Stand-in for com.google.maps.android.clustering.ClusterManager (Google Maps Android utility
// library, served by no registry here). It does no distance clustering: cluster() puts all the
// items in one group and lets the renderer show that group as one cluster marker, or each item as
// its own marker, on the (stand-in) map.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public boolean addItems(Collection<T> newItems) {
        return newItems != null && items.addAll(newItems);
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    public void cluster() {
        map.clear();
        Cluster<T> all = items::size;
        if (renderer.shouldRenderAsCluster(all)) {
            MarkerOptions options = new MarkerOptions();
            renderer.onBeforeClusterRendered(all, options);
            map.addMarker(options);
            return;
        }
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition());
            renderer.onBeforeClusterItemRendered(item, options);
            renderer.onClusterItemRendered(item, map.addMarker(options));
        }
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }
}
