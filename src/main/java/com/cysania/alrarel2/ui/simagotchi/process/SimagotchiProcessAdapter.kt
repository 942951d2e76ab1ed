/*
 * Lays out a list of process steps as a zigzag: even positions use the left row layout and odd
 * positions use the right one. onBindViewHolder passes each holder its step and the step before
 * it. The shared EntityHolder.showItem sets the title and icons from the step's active flag, done
 * flag and type. Each subclass then picks the connector image, which is lit only when both steps
 * are done. The context comes from the parent in onCreateViewHolder and is read during binding, so
 * holders must exist before any bind, which RecyclerView ensures.
 */
package com.cysania.alrarel2.ui.simagotchi.process

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerSimagotchiProcessLeftBinding
import com.cysania.alrarel2.databinding.ItemRecyclerSimagotchiProcessRightBinding
import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity

/**
 * View type ids. They are declared at top level, so the whole package can see them.
 */
const val LEFT = 0

const val RIGHT = 1

class SimagotchiProcessAdapter(
    var data: MutableList<SimagotchiStepEntity>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. showItem reads it for string resources, so it
     * would throw if read before any holder is created.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0, 1, 2, 3 map to LEFT, RIGHT, LEFT, RIGHT, which makes consecutive steps
        // alternate sides.
        return if (position % 2 == 0) LEFT else RIGHT
    }

    /**
     * Views are looked up by id, so both the left and right row layouts must contain all four of
     * these ids.
     */
    open inner class EntityHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        private val stepsImageView: ImageView = view.findViewById(R.id.stepsImageView)
        private val title: TextView = view.findViewById(R.id.title)
        private val subStatusImageView: ImageView = view.findViewById(R.id.subStatusImageView)
        private val statusImageView: ImageView = view.findViewById(R.id.statusImageView)

        open fun showItem(item: SimagotchiStepEntity) {

            // The first row has no step above it to connect to, so its connector image is hidden.
            // Later rows re-show it, because recycled views may arrive hidden.
            if (absoluteAdapterPosition == 0) {
                stepsImageView.visibility = View.GONE
            } else {
                stepsImageView.visibility = View.VISIBLE
            }

            // An active step shows only the large status icon, chosen by type. Cashback and
            // additional cashback share an icon, and any other type gets the generic active icon.
            if (item.isActive) {
                title.visibility = View.GONE
                subStatusImageView.visibility = View.GONE
                when (item.getStepTypeEnum()) {
                    SimagotchiStepEntity.StepType.CASHBACK -> {
                        statusImageView.setImageResource(R.drawable.ic_simagotchi_step_cashback)
                    }

                    SimagotchiStepEntity.StepType.ADDITIONAL_CASHBACK -> {
                        statusImageView.setImageResource(R.drawable.ic_simagotchi_step_cashback)
                    }

                    SimagotchiStepEntity.StepType.CASHOUT -> {
                        statusImageView.setImageResource(R.drawable.ic_simagotchi_step_cashout)
                    }

                    SimagotchiStepEntity.StepType.GIFT -> {
                        statusImageView.setImageResource(R.drawable.ic_simagotchi_step_gift)
                    }

                    else -> statusImageView.setImageResource(R.drawable.ic_simagotchi_step_active)
                }
            } else {
                // A step that is not active shows a title and a sub-status icon. isDone picks the
                // active or inactive variant of both icons.
                title.visibility = View.VISIBLE
                subStatusImageView.visibility = View.VISIBLE
                when (item.getStepTypeEnum()) {
                    SimagotchiStepEntity.StepType.CASHBACK -> {
                        title.text = context.getString(R.string.cashback)
                        if (item.isDone) {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_active)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_cashback_active)
                        } else {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_inactive)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_cashback_inactive)
                        }
                    }

                    SimagotchiStepEntity.StepType.CASHOUT -> {
                        title.text = context.getString(R.string.withdraw_cashback)
                        if (item.isDone) {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_active)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_cashout_active)
                        } else {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_inactive)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_cashout_inactive)
                        }
                    }

                    SimagotchiStepEntity.StepType.GIFT -> {
                        title.text = context.getString(R.string.perks)
                        if (item.isDone) {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_active)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_gift_active)
                        } else {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_inactive)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_gift_inactive)
                        }
                    }

                    SimagotchiStepEntity.StepType.ADDITIONAL_CASHBACK -> {
                        // The string resource is a format string that receives the step's extra
                        // percentage.
                        title.text = String.format(
                            context.getString(R.string.additional_cashback_title),
                            item.cashbackAdditionalPercent
                        )
                        if (item.isDone) {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_active)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_cashback_active)
                        } else {
                            statusImageView.setImageResource(R.drawable.ic_simagotchi_step_inactive)
                            subStatusImageView.setImageResource(R.drawable.ic_simagotchi_cashback_inactive)
                        }
                    }

                    else -> title.text = ""
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val currentItem = data[position]
        // The first row gets null, which keeps its connector in the inactive state.
        val previousItem = if (position == 0) null else data[position - 1]
        // The view type is recomputed from the position with the same rule used at creation, so
        // each cast matches the holder class that onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            LEFT -> {
                val leftHolder = holder as LeftEntityHolder
                leftHolder.showSteps(currentItem, previousItem)
            }

            RIGHT -> {
                val rightHolder = holder as RightEntityHolder
                rightHolder.showSteps(currentItem, previousItem)
            }

            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Captured here so that showItem can resolve strings later.
        context = parent.context
        when (viewType) {
            LEFT -> {
                val binding = ItemRecyclerSimagotchiProcessLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LeftEntityHolder(binding)
            }

            RIGHT -> {
                val binding = ItemRecyclerSimagotchiProcessRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RightEntityHolder(binding)
            }

            else -> throw IllegalStateException("Invalid simagochi type")
        }
    }

    inner class LeftEntityHolder(val binding: ItemRecyclerSimagotchiProcessLeftBinding) :
        EntityHolder(binding.root) {

        fun showSteps(currentItem: SimagotchiStepEntity, previousItem: SimagotchiStepEntity?) {
            super.showItem(currentItem)

            // For example, a done step after a done step lights the connector. A done step after
            // an undone one does not, and neither does row 0, whose previous step is null.
            if (currentItem.isDone && previousItem != null && previousItem.isDone) {
                // Rows on the left side use the right-steps drawable, and rows on the right side
                // use the left-steps drawable.
                binding.stepsImageView.setImageResource(R.drawable.ic_simagotchi_steps_right_active)
            } else {
                binding.stepsImageView.setImageResource(R.drawable.ic_simagotchi_steps_right_inactive)
            }
        }
    }

    inner class RightEntityHolder(val binding: ItemRecyclerSimagotchiProcessRightBinding) :
        EntityHolder(binding.root) {

        fun showSteps(currentItem: SimagotchiStepEntity, previousItem: SimagotchiStepEntity?) {
            super.showItem(currentItem)

            if (currentItem.isDone && previousItem != null && previousItem.isDone) {
                binding.stepsImageView.setImageResource(R.drawable.ic_simagotchi_steps_left_active)
            } else {
                binding.stepsImageView.setImageResource(R.drawable.ic_simagotchi_steps_left_inactive)
            }
        }
    }
}
