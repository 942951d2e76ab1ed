// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (Google Maps Android
// utility library, served by no registry here): the hooks a renderer overrides to style cluster
// and item markers, called by the stand-in ClusterManager.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

public class DefaultClusterRenderer<T extends ClusterItem> {

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {}

    public void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {}

    public boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= 4;
    }

    public void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {}

    public void onClusterItemRendered(T clusterItem, Marker marker) {}
}
