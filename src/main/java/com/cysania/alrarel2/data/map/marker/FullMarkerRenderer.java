/*
 * Draws shop markers on a Google Map through the map-utils clustering library, which calls these
 * hooks as the cluster manager redraws. Groups of more than five items are drawn as one numbered
 * badge. The badge's background comes from one of three prepared icon generators, chosen by group
 * size; smaller groups show each shop on its own. Each shop's icon is picked from its pos type and
 * selected state, first when the marker options are built and again once the marker exists, when
 * the type is also stored as the marker's tag.
 */
package com.cysania.alrarel2.data.map.marker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
     * There is one generator per size tier, because each IconGenerator holds a single background
     * and content view; they are set up once in the constructor and reused for every cluster.
     */
    private final IconGenerator mClusterIconGeneratorBig, mClusterIconGeneratorMed, mClusterIconGeneratorSml;

    /**
     * Backgrounds for the three tiers; their intrinsic sizes also fix the size of each tier's text
     * view.
     */
    private final Drawable clusterIconBig, clusterIconMed, clusterIconSml;

    public FullMarkerRenderer(Context context, GoogleMap map, ClusterManager<ShopClusterNew> clusterManager) {
        super(context, map, clusterManager);
        mClusterIconGeneratorBig = new IconGenerator(context);
        mClusterIconGeneratorMed = new IconGenerator(context);
        mClusterIconGeneratorSml = new IconGenerator(context);

        clusterIconBig = context.getResources().getDrawable(R.drawable.cluster_big);
        clusterIconMed = context.getResources().getDrawable(R.drawable.cluster_normal);
        clusterIconSml = context.getResources().getDrawable(R.drawable.cluster_small);

        // Each call creates its own TextView, so no two generators share a view.
        setupIconGen(mClusterIconGeneratorBig, clusterIconBig, context);
        setupIconGen(mClusterIconGeneratorMed, clusterIconMed, context);
        setupIconGen(mClusterIconGeneratorSml, clusterIconSml, context);
    }

    /**
     * Gives the generator a centred white text view exactly as big as the background drawable, so
     * the count text sits in the middle of the badge image.
     */
    private void setupIconGen(IconGenerator gen, Drawable clusterIcon, Context c) {
        final TextView textView = new TextView(c);
        textView.setTextAppearance(c, R.style.MainThemeBoldText);
        // IconGenerator.makeIcon writes its text into the view with this library id, so without it
        // the badge would show no number.
        textView.setId(com.google.maps.android.R.id.amu_text);
        textView.setGravity(Gravity.CENTER);

        textView.setTextColor(ContextCompat.getColor(c, R.color.white));
        textView.setLayoutParams(new FrameLayout.LayoutParams(clusterIcon.getIntrinsicWidth(), clusterIcon.getIntrinsicHeight()));

        gen.setContentView(textView);
        gen.setBackground(clusterIcon);
    }

    @Override
    public void onBeforeClusterRendered(@NonNull Cluster<ShopClusterNew> cluster, @NonNull MarkerOptions markerOptions) {
        // More than 20 uses the big badge, 11 to 20 the medium one, and anything else the small
        // one; since shouldRenderAsCluster only passes groups of six or more, small in practice
        // covers 6 to 10. For a cluster of 15 the medium generator draws the text "15".
        if (cluster.getSize() > 20) {
            markerOptions.icon( BitmapDescriptorFactory.fromBitmap( mClusterIconGeneratorBig.makeIcon(String.valueOf(cluster.getSize())) ) );
        } else if (cluster.getSize() > 10) {
            markerOptions.icon( BitmapDescriptorFactory.fromBitmap( mClusterIconGeneratorMed.makeIcon(String.valueOf(cluster.getSize())) ) );
        } else {
            markerOptions.icon( BitmapDescriptorFactory.fromBitmap( mClusterIconGeneratorSml.makeIcon(String.valueOf(cluster.getSize())) ) );
        }
    }

    @Override
    public boolean shouldRenderAsCluster(@NonNull Cluster cluster) {
        // The test is strictly greater than five: a group of 5 shops stays as five separate
        // markers, while a group of 6 becomes one badge.
        return cluster.getSize() > 5;
    }

    @Override
    public void onBeforeClusterItemRendered(@NonNull ShopClusterNew item, @NonNull MarkerOptions markerOptions) {
        // An unrecognised pos type falls through the default label into the "default" case. A null
        // type would make the string switch throw NullPointerException, which is not caught here.
        switch (item.getPosItem().getPosType()) {
            default:
            case "default":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(item.isSelected() ? R.drawable.ic_default_selected : R.drawable.ic_default));
                break;
            case "digital":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(item.isSelected() ? R.drawable.ic_digital_selected : R.drawable.ic_digital));
                break;
            case "partner":
                markerOptions.icon(BitmapDescriptorFactory.fromResource(item.isSelected() ? R.drawable.ic_default_selected : R.drawable.ic_partner));
                break;
        }
    }

    @Override
    public void onClusterItemRendered(@NonNull ShopClusterNew clusterItem, @NonNull Marker marker) {
        // The library's own handling runs first, then the icon is set again on the live Marker
        // using the same type-to-drawable table as onBeforeClusterItemRendered, so the two
        // switches must be changed together.
        super.onClusterItemRendered(clusterItem, marker);

        // Any exception from the lookups or marker calls is caught and dropped; if one is thrown
        // before the last line, the tag is left unset.
        try {
            switch (clusterItem.getPosItem().getPosType()) {
                default:
                case "default":
                    marker.setIcon(BitmapDescriptorFactory.fromResource(clusterItem.isSelected() ? R.drawable.ic_default_selected : R.drawable.ic_default));
                    break;
                case "digital":
                    marker.setIcon(BitmapDescriptorFactory.fromResource(clusterItem.isSelected() ? R.drawable.ic_digital_selected : R.drawable.ic_digital));
                    break;
                case "partner":
                    marker.setIcon(BitmapDescriptorFactory.fromResource(clusterItem.isSelected() ? R.drawable.ic_default_selected : R.drawable.ic_partner));
                    break;
            }
            // Stores the raw pos type string, not the resolved icon, so code holding only the
            // Marker can tell the shop type.
            marker.setTag(clusterItem.getPosItem().getPosType());
        } catch (Exception ignored) {
        }
    }
}
