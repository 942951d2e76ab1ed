/*
 * Loads local drawable images for services and tariffs into ImageViews through Glide, using one
 * lazily created instance that holds the application context. Each public load method first maps
 * its model to a drawable id with a switch. It then has Glide resize the image to 480 by 480 with
 * a cross-fade. Disk caching is off, so an image missing from memory is decoded from resources
 * again.
 */
package ua.com.alrarel.mylifecell.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Service;
import ua.com.alrarel.mylifecell.data.model.Tariff;

public class BitmapHelper {
    private static BitmapHelper INSTANCE;
    /**
     * Taken from the application rather than from a caller, so every load uses the same context
     * whichever screen asks.
     */
    private Context context;
    /**
     * Size that Glide scales each image to before display.
     */
    private static final int HEIGHT = 480;
    private static final int WIDTH = 480;


    public static BitmapHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BitmapHelper();
        }
        return INSTANCE;
    }

    private BitmapHelper() {
        context = AlrarelApplication.getInstance().getApplicationContext();
    }

    /**
     * Unlike loadTariffBitmap, this also applies centerCrop, so the image fills the view and any
     * overflow is cut off.
     */
    public void loadDetailServiceBitmap(ImageView into, Service service) {
        Glide.with(context)
                .load(findServiceResource(service))
                .override(WIDTH, HEIGHT)
                .crossFade()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(into);
    }

    /**
     * Groups 3 and 6 share the voice image; any group id outside 1 to 6 leaves the result at 0.
     */
    private int findServiceResource(Service service) {
        int resource = 0;
        switch (service.getGroupId()){
            case 1:
                resource = R.drawable.res_service_mobile_internet;
                break;
            case 2:
                resource = R.drawable.res_service_messaging;
                break;
            case 3:
            case 6:
                resource = R.drawable.res_service_voice;
                break;
            case 4:
                resource = R.drawable.res_service_intertaiment;
                break;
            case 5:
                resource = R.drawable.res_service_assistant;
                break;
        }

        return resource;
    }

    public void loadTariffBitmap(ImageView into, Tariff tariff) {
        Glide.with(context)
                .load(findTariffResource(tariff))
                .override(WIDTH, HEIGHT)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(into);
    }

    /**
     * The default branch catches every code not listed, so the initial -1 is never returned. For
     * example IND_PRE_3G_FREEDOM_M maps to tariff_freedom and an unknown code to tariff_default. A
     * null code throws NullPointerException, as switching on a String does.
     */
    private int findTariffResource(Tariff tariff) {
        int resource = -1;
        switch (tariff.getCode()){

            case "IND_PRE_SMARTEN_S":
            case "IND_PRE_SMARTEN_M":
            case "IND_PRE_SMARTEN_L":
            case "IND_PRE_SMARTER_S":
            case "IND_PRE_SMARTER_M":
            case "IND_PRE_SMARTER_L":
                resource = R.drawable.tariff_smarter;
                break;
            case "IND_PRE_FREEDOM_S":
            case "IND_PRE_FREEDOM_M":
            case "IND_PRE_FREEDOM_L":
            case "IND_PRE_3G_FREEDOM_S":
            case "IND_PRE_3G_FREEDOM_M":
            case "IND_PRE_3G_FREEDOM_L":
            case "IND_PRE_SUPER_FREEDOM_S":
            case "IND_PRE_SUPER_FREEDOM_M":
            case "IND_PRE_SUPER_FREEDOM_L":
                resource = R.drawable.tariff_freedom;
                break;
            case "IND_PRE_CALLS2ALL_PLUS":
                resource = R.drawable.tariff_call_to_all;
                break;
            case "IND_PRE_SENIOR_S":
            case "IND_PRE_SENIOR_M":
            case "IND_PRE_SENIOR_L":
                resource = R.drawable.tariff_smart_famaly;
                break;
            case "IND_PRE_PREMIUM":
            case "IND_PRE_PREMIUM_EXCLUSIVE":
                resource = R.drawable.tariff_premium;
                break;
            default:
                resource = R.drawable.tariff_default;
        }

        return resource;
    }
}
