/*
 * Builds the about screen from a fixed layout and wires each row to its action once the view
 * exists. onViewCreated runs five setup helpers in order, each looking up its own views by id in
 * the inflated layout. Two rows open WebActivity with a link and a title passed as string extras.
 * The help and rate rows expand or collapse a custom view with animation, and the rate row also
 * offers, through a snackbar, to open the app's store listing once a rating is reported.
 */
package ua.com.alrarel.mylifecell.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.about.HelpView;
import ua.com.alrarel.mylifecell.widgets.about.RateView;

public class AboutFragment extends Fragment {

    /**
     * Takes no arguments, so nothing is put in the fragment's argument bundle and the screen
     * depends only on its layout and string resources.
     */
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // The helpers run here rather than in onCreateView because each calls findViewById on
            // the already inflated view passed in.
            inflateDescription(view);
            inflateUserAgreement(view);
            inflatePrivatePolicy(view);
            inflateHelp(view);
            inflateRate(view);
    }

    private void inflateRate(View view) {
        RateView rateView = (RateView) view.findViewById(R.id.rateContainerView);
        // Tapping anywhere on the rate container row expands or collapses the RateView, not only
        // taps on the view itself.
        view.findViewById(R.id.rateContainer).setOnClickListener(v -> rateView.toggleWithAnimate());
        // When the RateView reports a rating, a long snackbar appears on the fragment's root view,
        // and its action button opens the store listing; the rate value itself is not used here.
        rateView.setOnRateViewListener(rate
                -> Utils.showCustomSnackbar(getView(), getContext().getApplicationContext(),
                getString(R.string.snackbar_rate_text), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.snackbar_rate_button), v -> openAppGooglePlay()).show());
        // Only the rate button gets the circular reveal animation, not the whole row; the help and
        // link rows follow the same pattern with their own buttons.
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.rateButton));
    }

    private void openAppGooglePlay() {
        // An implicit VIEW intent with a fixed web address lets the system choose whichever
        // installed app handles that address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.life.my&hl=ua");
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    private void inflateHelp(View view) {
        HelpView helpView = (HelpView) view.findViewById(R.id.helpContainerView);
        view.findViewById(R.id.helpContainer).setOnClickListener(v -> helpView.toggleWithAnimate());
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.helpButton));
    }

    private void inflatePrivatePolicy(View view) {
        // WebActivity reads the page address and the toolbar title from these two extra keys; the
        // user agreement row and BannerFragment use the same keys.
        view.findViewById(R.id.privacyPolicyContainer).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.privacy_policy_link));
            intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_TITLE", getString(R.string.label_privacy_policy_text));
            getActivity().startActivity(intent);
        });
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.privacyPolicyButton));
    }

    private void inflateUserAgreement(View view) {
        view.findViewById(R.id.userAgreementContainer).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.user_agreement_link));
            intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_TITLE", getString(R.string.label_terms_of_use_text));
            getActivity().startActivity(intent);
        });
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.userAgreementButton));
    }

    private void inflateDescription(View view) {
        TextView description = (TextView) view.findViewById(R.id.appDesc);
        // The shown text is the app name followed by a hard-coded version string, so it changes
        // only when this line is edited.
        description.setText(getString(R.string.app_name) + " 3.1.9");
    }
}
