/*
 * Shows one banner image and routes a tap to a destination chosen by the banner's type. The Banner
 * arrives as a Parcelable argument through newInstance, is read back from the saved state bundle
 * after recreation, and is written under the same key in onSaveInstanceState. Shake-and-win and
 * LTE banners open their activities; every other type opens the banner's link in WebActivity.
 */
package ua.com.alrarel.mylifecell.ui.banner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Banner;
import ua.com.alrarel.mylifecell.ui.features.lte.LteReadinessActivity;
import ua.com.alrarel.mylifecell.ui.shake.ShakeAndWinActivity;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;

public class BannerFragment extends Fragment {

    /**
     * One key serves both the argument bundle and the saved state bundle, so both restore paths
     * read the banner the same way.
     */
    private static final String BANNER_KEY = "ua.com.alrarel.BANNER";

    private Banner banner;

    public static BannerFragment newInstance(Banner banner) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putParcelable(BANNER_KEY, banner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments when present; onSaveInstanceState always writes the
        // current banner under the same key.
        if (savedInstanceState != null) {
            banner = savedInstanceState.getParcelable(BANNER_KEY);
        } else {
            banner = getArguments().getParcelable(BANNER_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_banner, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView bannerImage = (ImageView) view.findViewById(R.id.bannerImage);
        // With no banner the image keeps whatever the layout sets, and handleClick below ignores
        // taps.
        if (banner != null) {
            bannerImage.setImageResource(banner.getImageResource());
        }
        bannerImage.setOnClickListener(v -> handleClick());
    }

    private void handleClick() {

        if(banner != null) {
            switch (banner.getType()) {
                case SHAKE_AND_WIN:
                    startActivity(new Intent(getActivity(), ShakeAndWinActivity.class));
                    break;
                case LTE_READINESS:
                    startActivity(new Intent(getActivity(), LteReadinessActivity.class));
                    break;
                // Any type other than the two above opens the banner's link in WebActivity with no
                // title extra.
                default:
                    openBrowser();
                    break;
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before the superclass call so the banner survives recreation without going back
        // to the arguments.
        outState.putParcelable(BANNER_KEY, banner);
        super.onSaveInstanceState(outState);
    }

    private void openBrowser() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", banner.getLink());
        getActivity().startActivity(intent);
    }
}
