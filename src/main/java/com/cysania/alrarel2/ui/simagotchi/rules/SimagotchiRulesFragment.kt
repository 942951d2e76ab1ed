/*
 * Builds a static rules screen: five title, description and theme-attribute triples read from
 * resources become SimagotchiRule items in a vertical list, and a tappable HTML line opens a web
 * screen fragment. BaseFragment receives the layout, binding, content and progress views through
 * the overridden properties, and no presenter backs this screen. onViewCreated wires the details
 * text and the toolbar first, then builds the rules and attaches the adapter. The click handler
 * takes its URL from the first link span found in the parsed text.
 */
package com.cysania.alrarel2.ui.simagotchi.rules

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSimagotchiRulesBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.fragment.WebScreenFragment
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class SimagotchiRulesFragment : BaseFragment() {

    companion object {
        /**
         * TAG also serves as analyticsScreenName, so renaming it changes the screen name reported
         * to analytics.
         */
        const val TAG = "SimagotchiRulesFragment"

        fun newInstance(): SimagotchiRulesFragment {
            return SimagotchiRulesFragment()
        }
    }

    override val layout: Int
        get() = R.layout.fragment_simagotchi_rules

    override val binding: FragmentSimagotchiRulesBinding by viewBinding()

    /**
     * No presenter, because the rules come straight from local resources.
     */
    override val basePresenter: BasePresenter? = null

    override val baseContent: ViewGroup
        get() = binding.content

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val analyticsScreenName: String
        get() = TAG

    /**
     * Stays null until onViewCreated runs, and is replaced each time the view is created again.
     */
    var adapter: SimagotchiRulesAdapter? = null

    private fun setDetailsText() {
        // The resource is parsed as HTML so that its anchor becomes a URLSpan, and this one
        // Spanned is both displayed and searched for the link on click.
        val link = Html.fromHtml(getString(R.string.simagotchi_rules_link))
        binding.detailsText.text = link
        // The listener sits on the whole text view, so a tap anywhere on the line opens the page,
        // not only a tap on the link span.
        binding.detailsText.setOnClickListener {
            val uRLSpans =
                link.getSpans(
                    0,
                    link.length,
                    URLSpan::class.java
                )
            // The web screen is added on top of R.id.container rather than replacing it, with a
            // back-stack entry, so pressing back removes it and returns to the rules. The same
            // slide animations serve entering and popping, and the title passed is the plain text
            // of the link line.
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.slide_out,
                    R.anim.slide_in,
                    R.anim.slide_out
                )
                ?.add(
                    R.id.container,
                    WebScreenFragment.newInstance(
                        link.toString(),
                        uRLSpans[0].url,
                        null
                    ),
                    "WebScreenFragment"
                )
                ?.addToBackStack("WebScreenFragment")
                ?.commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDetailsText()
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val firstRule = SimagotchiRule(
            getString(R.string.rule_title_1),
            getString(R.string.rule_description_1),
            requireActivity().resolveAttribute(R.attr.simagotchi_rule_1)
        )

        val secondRule = SimagotchiRule(
            getString(R.string.rule_title_2),
            getString(R.string.rule_description_2),
            requireActivity().resolveAttribute(R.attr.simagotchi_rule_2)
        )

        val thirdRule = SimagotchiRule(
            getString(R.string.rule_title_3),
            getString(R.string.rule_description_3),
            requireActivity().resolveAttribute(R.attr.simagotchi_rule_3)
        )

        val fourthRule = SimagotchiRule(
            getString(R.string.rule_title_4),
            getString(R.string.rule_description_4),
            requireActivity().resolveAttribute(R.attr.simagotchi_rule_4)
        )

        val fifthRule = SimagotchiRule(
            getString(R.string.rule_title_5),
            getString(R.string.rule_description_5),
            requireActivity().resolveAttribute(R.attr.simagotchi_rule_5)
        )

        // List order is display order, with rule 1 at the top.
        val rules = mutableListOf(firstRule, secondRule, thirdRule, fourthRule, fifthRule)

        adapter = SimagotchiRulesAdapter(rules)
        // The layout manager is set on every view creation because the RecyclerView is a new
        // instance each time.
        binding.recyclerViewRules.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewRules.adapter = adapter
    }
}
