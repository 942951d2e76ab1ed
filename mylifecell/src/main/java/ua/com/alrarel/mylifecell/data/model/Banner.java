/*
 * Describes one promotional banner by its TYPE, from which a drawable and a link are resolved once
 * at construction. The drawable depends on the device language: Ukrainian and Russian have their
 * own images, and every other language gets the English one. The link comes from string resources,
 * or is empty for some types. Banners travel between components as Parcelables that carry the
 * resolved values, so the Parcel constructor does no lookup.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.utils.Utils;

public class Banner implements Parcelable {

    /**
     * Holds a drawable id picked by findImageResource, or -1 if the type had no case there.
     */
    private int imageResource;
    /**
     * Resource text for most types, an empty string for SHAKE_AND_WIN and LTE_READINESS, and null
     * only when the type has no case in findLinkType.
     */
    private String link;
    private TYPE type;

    /**
     * Image and link are resolved once, here, using the application-wide context.
     * AlrarelApplication must therefore already have an instance when a Banner is built.
     */
    public Banner(TYPE type) {
        this.type = type;
        this.imageResource = findImageResource(type);
        this.link = findLinkType(type);
    }

    /**
     * A null type makes the switch throw NullPointerException. Each of the nine current TYPE
     * constants has a case, so the trailing null is reached only by a constant added later without
     * one.
     */
    @Nullable
    private String findLinkType(TYPE type) {
        Context context = AlrarelApplication.getInstance().getApplicationContext();

        switch (type) {
            case FIZY:
                return context.getString(R.string.link_banner_fizy);
            case SHAKE_AND_WIN:
                return "";
            case XIAOMI:
                return context.getString(R.string.link_banner_xiaomi);
            case ZTE_ROUTER:
                return context.getString(R.string.link_banner_zte_router);
            case BIP:
                return context.getString(R.string.link_banner_bip);
            case NUMBER_CHOICE:
                return context.getString(R.string.link_banner_number_choice);
            case SOCIAL_DETECTION:
                return context.getString(R.string.link_banner_social_detection);
            case MAGAZINE:
                return context.getString(R.string.link_banner_magazine);
            case LTE_READINESS:
                return "";
        }

        return null;
    }

    /**
     * The language is read once, before the switch, and only "uk" and "ru" are matched. For
     * example, FIZY with "de" or "en" returns banner_fizy_en.
     */
    @DrawableRes
    private int findImageResource(TYPE type) {
        String lang = Utils.getLocaleLanguage(AlrarelApplication.getInstance().getApplicationContext());

        switch (type) {
            case FIZY:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_fizy_uk;
                    case "ru":
                        return R.drawable.banner_fizy_ru;
                    default:
                        return R.drawable.banner_fizy_en;
                }
            case SHAKE_AND_WIN:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_shake_and_win_uk;
                    case "ru":
                        return R.drawable.banner_shake_and_win_ru;
                    default:
                        return R.drawable.banner_shake_and_win_en;
                }
            case BIP:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_bip_uk;
                    case "ru":
                        return R.drawable.banner_bip_ru;
                    default:
                        return R.drawable.banner_bip_en;
                }
            case NUMBER_CHOICE:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_number_choice_uk;
                    case "ru":
                        return R.drawable.banner_number_choice_ru;
                    default:
                        return R.drawable.banner_number_choice_en;
                }
            case XIAOMI:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_xiaomi_uk;
                    case "ru":
                        return R.drawable.banner_xiaomi_ru;
                    default:
                        return R.drawable.banner_xiaomi_en;
                }
            case ZTE_ROUTER:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_zte_uk;
                    case "ru":
                        return R.drawable.banner_zte_ru;
                    default:
                        return R.drawable.banner_zte_en;
                }
            case SOCIAL_DETECTION:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_social_detection_uk;
                    case "ru":
                        return R.drawable.banner_social_detection_ru;
                    default:
                        return R.drawable.banner_social_detection_en;
                }
            case MAGAZINE:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.banner_mag_uk;
                    case "ru":
                        return R.drawable.banner_mag_ru;
                    default:
                        return R.drawable.banner_mag_en;
                }
            case LTE_READINESS:
                //noinspection ResourceType
                switch (lang) {
                    case "uk":
                        return R.drawable.lte_banner_uk;
                    case "ru":
                        return R.drawable.lte_banner_ru;
                    default:
                        return R.drawable.lte_banner_en;
                }
        }

        // The -1 is not a drawable id and is reached only for a TYPE with no case above. Each of
        // the nine current constants has one.
        return -1;
    }

    /**
     * The read order must mirror writeToParcel: image resource first, then link, then type.
     */
    protected Banner(Parcel in) {
        imageResource = in.readInt();
        link = in.readString();
        // The string must name an existing constant, because TYPE.valueOf throws
        // IllegalArgumentException for any other name.
        type = TYPE.valueOf(in.readString());
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public int getImageResource() {
        return imageResource;
    }

    public String getLink() {
        return link;
    }

    public TYPE getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only imageResource, link and type are written, so the constructor above must read exactly these
     * three, in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageResource);
        dest.writeString(link);
        // Writing type by name keeps the parcel independent of constant order. type must be
        // non-null here.
        dest.writeString(type.name());
    }

    /**
     * A new constant needs a case in both findImageResource and findLinkType. Without them its
     * banner gets image -1 and a null link.
     */
    public enum TYPE {
        SHAKE_AND_WIN,
        BIP,
        FIZY,
        ZTE_ROUTER,
        NUMBER_CHOICE,
        SOCIAL_DETECTION,
        XIAOMI,
        MAGAZINE,
        LTE_READINESS
    }
}
