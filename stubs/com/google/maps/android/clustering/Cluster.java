// Stand-in for com.google.maps.android.clustering.Cluster (Google Maps Android utility library,
// served by no registry here): a group of items shown as one marker.
package com.google.maps.android.clustering;

public interface Cluster<T extends ClusterItem> {
    int getSize();
}
