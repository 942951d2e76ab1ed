/*
 * Draws shop markers on a GoogleMap through the maps-utils clustering renderer. The constructor
 * builds three IconGenerator instances, each with its own background drawable and a centered white
 * label, so cluster bubbles come in three sizes showing the item count. Groups of more than five
 * items draw as clusters and pick a generator by count. Single items get a fixed drawable chosen
 * by pos type and selection flag, applied to the options before the marker exists and again to the
 * marker once it is shown.
 */
package com.cysania.alrarel2.map.marker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cysania.alrarel2.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

public class FullMarkerRenderer extends DefaultClusterRenderer<ShopClusterNew> {
    /**
     * One generator per size bucket; each keeps the content view and background set in
     * setupIconGen, so makeIcon only has to swap the label text.
     */
    private final IconGenerator mClusterIconGeneratorBig;
    private final IconGenerator mClusterIconGeneratorMed;
    private final IconGenerator mClusterIconGeneratorSml;
    /**
     * Backgrounds for the three buckets; their intrinsic width and height also fix the size of the
     * label view.
     */
    private final Drawable clusterIconBig;
    private final Drawable clusterIconMed;
    private final Drawable clusterIconSml;

    public FullMarkerRenderer(Context context, GoogleMap map, ClusterManager<ShopClusterNew> clusterManager) {
        super(context, map, clusterManager);
        mClusterIconGeneratorBig = new IconGenerator(context);
        mClusterIconGeneratorMed = new IconGenerator(context);
        mClusterIconGeneratorSml = new IconGenerator(context);
        // The drawables are loaded before setupIconGen runs because it reads their intrinsic size.
        clusterIconBig = context.getResources().getDrawable(R.drawable.cluster_big);
        clusterIconMed = context.getResources().getDrawable(R.drawable.cluster_normal);
        clusterIconSml = context.getResources().getDrawable(R.drawable.cluster_small);
        setupIconGen(mClusterIconGeneratorBig, clusterIconBig, context);
        setupIconGen(mClusterIconGeneratorMed, clusterIconMed, context);
        setupIconGen(mClusterIconGeneratorSml, clusterIconSml, context);
    }

    private void setupIconGen(IconGenerator generator, Drawable icon, Context context) {
        TextView tv = new TextView(context);
        tv.setTextAppearance(context, R.style.MainThemeBoldText);
        // IconGenerator looks up its label by this id when the content view is set; without the
        // id, makeIcon would not write the count into the view.
        tv.setId(com.google.maps.android.R.id.amu_text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        // Sizing the label to the background and centering the text keeps the count in the middle
        // of the bubble, e.g. a 48x48 drawable gives a 48x48 label area.
        tv.setLayoutParams(new FrameLayout.LayoutParams(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
        generator.setContentView(tv);
        generator.setBackground(icon);
    }

    @Override
    public void onBeforeClusterRendered(Cluster<ShopClusterNew> cluster,
                                           MarkerOptions markerOptions) {
        // Strict comparisons: 21 or more uses the big icon, 11 to 20 the medium one, anything else
        // the small one. Because shouldRenderAsCluster only clusters groups above five, the small
        // icon covers 6 to 10, e.g. a cluster of 15 gets the medium bubble labelled 15.
        if (cluster.getSize() > 20)
            markerOptions
                    .icon(
                            BitmapDescriptorFactory.fromBitmap(
                            mClusterIconGeneratorBig.makeIcon
                                    (String.valueOf(cluster.getSize()))));
        else if (cluster.getSize() > 10)
            markerOptions
                    .icon(
                            BitmapDescriptorFactory.fromBitmap(
                            mClusterIconGeneratorMed.makeIcon
                                    (String.valueOf(cluster.getSize()))));
        else markerOptions
                .icon(
                        BitmapDescriptorFactory.fromBitmap(
                        mClusterIconGeneratorSml.makeIcon
                                (String.valueOf(cluster.getSize()))));
    }

    @Override
    public void onBeforeClusterItemRendered(ShopClusterNew item, MarkerOptions markerOptions) {
        // Any type other than the two exact literals, including a different letter case, falls to
        // the default drawables; a null type makes the switch throw, and nothing in this method
        // catches it.
        switch (item.getPosItem().getPosType()) {
            case "digital":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(!item.isSelected() ? R.drawable.ic_digital : R.drawable.ic_digital_selected));
                break;
            case "partner":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(!item.isSelected() ? R.drawable.ic_partner : R.drawable.ic_default_selected));
                break;
            default:
                markerOptions.icon(BitmapDescriptorFactory.fromResource(!item.isSelected() ? R.drawable.ic_default : R.drawable.ic_default_selected));
                break;
        }
    }

    @Override
    public void onClusterItemRendered(ShopClusterNew clusterItem, Marker marker) {
        // Sets the icon again on the live marker so it matches the item's selection state at this
        // call, then tags the marker with the pos type.
        super.onClusterItemRendered(clusterItem, marker);
        // Any exception, such as a null pos type reaching the switch, is swallowed. The marker
        // then keeps its earlier icon and gets no tag.
        try {
            switch (clusterItem.getPosItem().getPosType()) {
                case "digital":
                    marker.setIcon(BitmapDescriptorFactory.fromResource(!clusterItem.isSelected() ? R.drawable.ic_digital : R.drawable.ic_digital_selected));
                    break;
                case "partner":
                    marker.setIcon(BitmapDescriptorFactory.fromResource(!clusterItem.isSelected() ? R.drawable.ic_partner : R.drawable.ic_default_selected));
                    break;
                default:
                    marker.setIcon(BitmapDescriptorFactory.fromResource(!clusterItem.isSelected() ? R.drawable.ic_default : R.drawable.ic_default_selected));
                    break;
            }
            marker.setTag(clusterItem.getPosItem().getPosType());
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean shouldRenderAsCluster(Cluster cluster) {
        // Strictly more than five: a group of exactly five items is drawn as five separate
        // markers.
        return cluster.getSize() > 5;
    }
}
