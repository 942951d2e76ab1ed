/*
 * A searchable institution picker. Typing two or more characters shows the spinner, and after 500
 * ms with no further typing the injected presenter is asked to search. The presenter answers
 * through setEducationalInstitution, which fills the list adapter and hides the spinner. Tapping a
 * row publishes the institution as a fragment result under CHOSEN_INSTITUTION and goes back.
 * Injection in onAttach must come before onCreate, because onCreate attaches the presenter.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusEducationalInstitutionBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.SimpleTextWatcher
import com.cysania.alrarel2.ui.campus.adapters.CampusEducationalInstitutionAdapter
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.models.EducationalInstitution
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CampusEducationalInstitutionFragment: BaseCampusFragment(), CampusView {

    private val screenName: String = "CampusEducationalInstitutionFragment"

    @Inject
    lateinit var presenter: CampusPresenter

    override val binding: FragmentCampusEducationalInstitutionBinding by viewBinding()

    /**
     * Main-thread handler that holds at most one pending search, since every keystroke clears its
     * queue before posting.
     */
    private val handler = Handler(Looper.getMainLooper())

    override val analyticsScreenName: String
        get() {
        return screenName
    }

    override val baseContent: ViewGroup
        get() {
        return binding.content
    }

    override val basePresenter: BasePresenter?
        get() {
        return null
    }

    override val toolbarTitle: String
        get() {
        return requireActivity().getString(R.string.campus_educational_institution_text)
    }

    override fun setEducationalInstitution(educationalInstitutions: List<EducationalInstitution>) {
        // The commit callback runs after the new rows are applied, so the spinner stays until the
        // list is ready.
        adapter.submitList(educationalInstitutions) {
            hideProgressBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // The adapter is created with the fragment, so the same instance is reattached
            // whenever the view is recreated.
            institutionsRecycler.adapter = adapter
            setSearchListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is already set because injection happens in onAttach, which runs before
        // onCreate.
        presenter.attach(this)
    }

    override val progressBar: ProgressBar?
        get() {
        return null
    }

    override val layout: Int
        get() {
        return R.layout.fragment_campus_educational_institution
    }

    /**
     * The property above returns null, so the spinner and the list are swapped directly on the
     * binding's views.
     */
    override fun showProgressBar() {
        binding.apply {
            progress.visibility = View.VISIBLE
            institutionsRecycler.visibility = View.GONE
        }
    }

    override fun hideProgressBar() {
        binding.apply {
            progress.visibility = View.GONE
            institutionsRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * The key doubles as request key and bundle key, so a listener registered for
     * CHOSEN_INSTITUTION reads the institution under that same key.
     */
    private val adapter = CampusEducationalInstitutionAdapter(){ institution ->
        setFragmentResult(CHOSEN_INSTITUTION, bundleOf(CHOSEN_INSTITUTION to institution))
        requireActivity().onBackPressed()
    }

    private fun setSearchListener(){
        binding.searchEditText.addTextChangedListener(object : SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounced search, started once at least two characters are entered
                if(s.toString().length >= 2){
                    showProgressBar()
                    // Typing "ab" then "abc" quickly cancels the "ab" search, so only "abc" is
                    // sent, 500 ms after the last keystroke.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({presenter.searchInstitution(s.toString())}, 500)
                } else {
                    // Dropping below two characters cancels any queued search and shows the list
                    // again without clearing its rows.
                    handler.removeCallbacksAndMessages(null)
                    hideProgressBar()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {

        const val CHOSEN_INSTITUTION = "chosenInstitution"

        const val TAG = "CampusEducationalInstitutionFragment"

        fun newInstance(): CampusEducationalInstitutionFragment {
            return CampusEducationalInstitutionFragment()
        }
    }
}
