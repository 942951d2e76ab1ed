/*
 * Shows a fixed two-row list: a general row with bulleted benefits and a terms-acceptance checkbox
 * and button, then a terms row whose full text expands and collapses on tap. Row count and view
 * types come straight from the ViewItemsType enum. The general row reads the stored autopay
 * account from default shared preferences to choose between the accept form and a read-only terms
 * note. The accept button reports the checkbox state through acceptClick. Once the terms row's
 * expand animation ends, it sends the expanded block's position to the scroll listener.
 */
package com.cysania.alrarel2.ui.adapter.autopay

import android.animation.LayoutTransition
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemAboutAutopayGeneralBinding
import com.cysania.alrarel2.databinding.ItemAboutAutopayTermsBinding
import com.cysania.alrarel2.utils.extensions.getAutoPayAccount

class AutoPayAboutAdapter(
    private val acceptClick: (Boolean) -> Unit
) : RecyclerView.Adapter<AutoPayAboutAdapter.ItemView>() {

    /**
     * Defaults to a no-op so TermViewHolder can invoke it before the host registers one. Only the
     * latest registration is kept.
     */
    private var scrollToPositionListener: ((Int, Int) -> Unit) = { _: Int, _: Int -> }
    fun setScrollToPositionListener(scrollToPositionListener: (Int, Int) -> Unit) {
        this.scrollToPositionListener = scrollToPositionListener
    }

    /**
     * The type values are the view-type ints, and declaration order fixes row order and count.
     * Adding a constant adds a row and needs a matching case in onCreateViewHolder.
     */
    enum class ViewItemsType(val type: Int) {
        GENERAL(1),
        TERM(2)
    }

    override fun getItemCount(): Int {
        return ViewItemsType.values().size
    }

    /**
     * Position follows declaration order: position 0 gives GENERAL and type 1, position 1 gives
     * TERM and type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (ViewItemsType.values()[position]) {
            ViewItemsType.GENERAL -> ViewItemsType.GENERAL.type
            ViewItemsType.TERM -> ViewItemsType.TERM.type
        }
    }

    override fun onBindViewHolder(holder: ItemView, position: Int) {
        holder.bind(ViewItemsType.values()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemView {
        // Any view type other than the two known values falls back to a general row.
        return when (viewType) {
            ViewItemsType.GENERAL.type -> {
                // Benefit strings are read from resources once per holder creation and kept in the
                // holder, not reread on each bind.
                val benefitsList =
                    parent.context.resources.getStringArray(R.array.about_autopay_benefits).toList()
                GeneralViewHolder(
                    ItemAboutAutopayGeneralBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), benefitsList
                )
            }
            ViewItemsType.TERM.type -> {
                TermViewHolder(
                    ItemAboutAutopayTermsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                val benefitsList =
                    parent.context.resources.getStringArray(R.array.about_autopay_benefits).toList()
                GeneralViewHolder(
                    ItemAboutAutopayGeneralBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), benefitsList
                )

            }
        }
    }

    inner class GeneralViewHolder(
        val binding: ItemAboutAutopayGeneralBinding,
        val benefitsList: List<String>
    ) : ItemView(binding.root) {
        override fun bind(item: ViewItemsType) {
            val sharedPref =
                PreferenceManager.getDefaultSharedPreferences(binding.root.context)
            // Once the rule is accepted, the checkbox and button are locked and hidden, and only
            // the terms text is shown, with clickable links.
            if (sharedPref.getAutoPayAccount().acceptedRule) {
                binding.cbAutoPayTerms.isChecked = true
                binding.cbAutoPayTerms.isEnabled = false
                binding.cbAutoPayTerms.isClickable = false
                binding.acceptBtn.isEnabled = false
                binding.cbAutoPayTerms.visibility = View.GONE
                binding.acceptBtn.visibility = View.GONE
                binding.tvAutoPayTerms.visibility = View.VISIBLE
                binding.tvAutoPayTerms.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // LinkMovementMethod makes link spans in the checkbox label tappable. The button
                // is enabled only if the checkbox is already checked when this row binds.
                binding.cbAutoPayTerms.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                }
                binding.acceptBtn.isEnabled = binding.cbAutoPayTerms.isChecked
                binding.acceptBtn.setOnClickListener {
                    acceptClick(binding.cbAutoPayTerms.isChecked)
                }

            }
            binding.benefitsText.text = createBulletList(benefitsList)
            // Keeps the button's enabled state in step with the checkbox after every bind, in
            // either branch.
            binding.cbAutoPayTerms.setOnCheckedChangeListener { _, isChecked ->
                binding.acceptBtn.isEnabled = isChecked
            }
        }

        /**
         * Each item becomes its own BulletSpan paragraph with a gap of gapWidth pixels, ended by a
         * newline. For example, ["A","B"] gives "A\nB\n" with one bullet per line.
         */
        private fun createBulletList(items: List<String>, gapWidth: Int = 16): SpannableStringBuilder {
            val builder = SpannableStringBuilder()

            for (item in items) {
                val s = SpannableString(item)
                s.setSpan(BulletSpan(gapWidth), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(s)
                builder.append("\n")
            }

            return builder
        }


    }

    abstract inner class ItemView(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ViewItemsType)
    }

    inner class TermViewHolder(
        val binding: ItemAboutAutopayTermsBinding
    ) : ItemView(binding.root) {

        /**
         * The expanded state lives in the holder, so it survives rebinds of the same holder, while
         * a new holder starts collapsed.
         */
        private var isVisibleTermBlock: Boolean = false

        override fun bind(item: ViewItemsType) {
            // Restores visibility from the stored flag on every bind before the click listener is
            // set again.
            binding.collapsedBlock.visibility = if (isVisibleTermBlock) View.VISIBLE else View.GONE

            binding.fullTermBlock.setOnClickListener {
                isVisibleTermBlock = !isVisibleTermBlock
                binding.collapsedBlock.visibility = if (isVisibleTermBlock) View.VISIBLE else View.GONE
                // Only expanding registers a transition listener; collapsing just hides the block
                // and does not scroll.
                if (isVisibleTermBlock){
                    binding.fullTermRoot.layoutTransition.addTransitionListener(object :
                        LayoutTransition.TransitionListener{
                        override fun startTransition(
                            transition: LayoutTransition?,
                            container: ViewGroup?,
                            view: View?,
                            transitionType: Int
                        ) {

                        }

                        override fun endTransition(
                            transition: LayoutTransition?,
                            container: ViewGroup?,
                            view: View?,
                            transitionType: Int
                        ) {
                            // The listener removes itself at the first transition end, so each
                            // expand triggers one scroll and listeners do not pile up.
                            binding.fullTermRoot.layoutTransition.removeTransitionListener(this)
                            // left and bottom are measured relative to the collapsed block's
                            // parent.
                            scrollToPositionListener.invoke(binding.collapsedBlock.left, binding.collapsedBlock.bottom)
                        }
                    })
                }
            }
        }
    }

}
