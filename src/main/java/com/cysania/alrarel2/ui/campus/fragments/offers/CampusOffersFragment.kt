/*
 * Shows campus offers in a two-column vertical grid and opens an offer's details screen when one
 * is tapped. Dagger injects the presenter in onAttach, onCreate attaches this fragment to it as
 * the view, and onViewCreated requests the offers, which come back through getOffers into the
 * adapter. Each onResume asks the presenter again about registration, so the host's main button
 * can be hidden for an unregistered user.
 */
package com.cysania.alrarel2.ui.campus.fragments.offers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusOffersBinding
import com.cysania.alrarel2.domain.entities.campus.CampusOfferEntity
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.adapters.CampusOffersAdapter
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CampusOffersFragment : BaseCampusFragment(), CampusView {

    companion object {
        const val TAG = "CampusOffersFragment"
        fun newInstance() = CampusOffersFragment()
    }

    @Inject
    lateinit var presenter: CampusPresenter

    override val binding: FragmentCampusOffersBinding by viewBinding()
    override val analyticsScreenName: String = TAG
    /**
     * The adapter lives as long as the fragment, so a list it receives is kept whether or not the
     * recycler is bound yet.
     */
    private val campusAdapter = CampusOffersAdapter(true) { offer ->
        navigateTo(CampusOfferDetailsFragment.newInstance(offer), "CampusOfferDetailsFragment")
    }

    override val progressBar: ProgressBar?
        get() = null

    override fun getOffers(offers: List<CampusOfferEntity>) {
        // Later start dates come first: offers starting on days 1, 3 and 2 are listed as 3, 2, 1.
        campusAdapter.submitList(offers.sortedByDescending { it.startDate })
    }

    override val basePresenter
        get() = null

    override val toolbarTitle
        get() = requireActivity().getString(R.string.campus_offers_title_text)

    override fun isUserRegistered(isRegistered: Boolean) {
        // This only hides the button; a registered result leaves it as it is.
        if(!isRegistered) {
            (requireActivity() as CampusActivity).hideMainButton()
        }
    }

    override val layout
        get() = R.layout.fragment_campus_offers

    override val baseContent: ViewGroup
        get() = binding.content

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is set before onCreate attaches to
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.isUserRegistered()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request only needs the presenter, and its reply goes to the adapter field, so the
        // recycler can be wired after it.
        presenter.getOffers()
        binding.offersRecycler.apply {
            adapter = campusAdapter
            // Two spans per row, laid out top to bottom.
            layoutManager = GridLayoutManager(requireActivity(), 2).apply { orientation = LinearLayoutManager.VERTICAL }
        }
    }

}
