/*
 * A RecyclerView adapter that shows each CoreEffect of one AudioEffectItem as a row with a
 * seekbar, a checkbox or a dropdown, chosen by the effect's type string. Each control writes the
 * user's choice back into that CoreEffect's currentVal and then calls OnValueChanged with the
 * parent item, a position and the effect name. The list comes only from addBtns. getItemViewType
 * picks the holder type and onBindViewHolder casts to a holder class, and both test the same type
 * strings, so the cast matches the holder that was created.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.zalmerio.wejammin.databinding.CustomFilterCheckboxBinding
import com.zalmerio.wejammin.databinding.CustomFilterDropdownBinding
import com.zalmerio.wejammin.databinding.ItemKnobseekbarBinding
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.CoreEffect
import kotlin.math.roundToInt

class AudioCustomFilterAdapter(
    val context: Context,
    private val mainEffectItem: AudioEffectItem,
    private var listener: OnValueChanged
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var btns = ArrayList<CoreEffect>()
    /**
     * View type 0 is the fallback for every effect whose type is neither "bool" nor "dropdown".
     */
    private var SEEKBAR = 0
    private val CHECKBOX = 1
    private val DROPDOWN = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CHECKBOX) {
            return CustomBooleanFilterHolder(
                CustomFilterCheckboxBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mainEffectItem
            )
        }
        if (viewType == DROPDOWN) {
            return CustomDropdownFilterHolder(
                CustomFilterDropdownBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), mainEffectItem, context
            )
        }

        return CustomVerticalFilterHolder(
            ItemKnobseekbarBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), mainEffectItem
        )
    }

    override fun getItemCount(): Int {
        return btns.size
    }

    // Replaces the effects shown by this adapter
    fun addBtns(btns: ArrayList<CoreEffect>) {
        // The caller's list object is kept as is, not copied, and the whole list is then redrawn.
        this.btns = btns
        notifyDataSetChanged()
    }

    interface OnValueChanged {
        fun onChange(mainEffectItem: AudioEffectItem, position: Int, name: String?)
    }

    // Picks the view type from the effect's type
    override fun getItemViewType(position: Int): Int {
        val coreEffect = btns[position]
        // For example, "bool" gives 1 (checkbox) and "dropdown" gives 2. Any other string,
        // including an unknown or misspelled one, gives 0 (seekbar).
        return if (coreEffect.type == "bool") CHECKBOX else if (coreEffect.type == "dropdown") DROPDOWN else SEEKBAR
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coreEffect = btns[position]
        // These casts only hold because the type tests match the ones in getItemViewType, so the
        // holder made for a position is the class expected here.
        if (coreEffect.type == "bool") (holder as CustomBooleanFilterHolder).bind(
            coreEffect,
            listener
        )
        else if (coreEffect.type == "dropdown") (holder as CustomDropdownFilterHolder).bind(
            coreEffect,
            listener
        )
        else (holder as CustomVerticalFilterHolder).bind(coreEffect, listener)
    }

    // ViewHolder for Custom Filters with SeekBar
    class CustomVerticalFilterHolder(
        val viewBinding: ItemKnobseekbarBinding,
        val mainEffectItem: AudioEffectItem
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(btn: CoreEffect, onValueChanged: OnValueChanged) {

            viewBinding.name.text = btn.effectType
            viewBinding.bar.max = btn.max
            viewBinding.bar.min = btn.min
            // Setting the value here can reach a listener left over from an earlier bind of this
            // recycled holder. The fromUser check in that listener keeps it from writing into the
            // old effect.
            viewBinding.bar.value = btn.currentVal
            viewBinding.value.text = btn.currentVal.toString()

            viewBinding.bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar, p1: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // The stored value is read from the bar's own getValue(), while the label
                        // below shows the raw progress p1.
                        btn.currentVal = viewBinding.bar.getValue()
                        // This holder reports absoluteAdapterPosition, while the checkbox holder
                        // reports bindingAdapterPosition.
                        onValueChanged.onChange(
                            mainEffectItem,
                            absoluteAdapterPosition,
                            btn.effectType
                        )
                        viewBinding.value.text = p1.toString()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

        }
    }

    // ViewHolder for Custom Filters with Checkbox
    class CustomBooleanFilterHolder(
        private val viewBinding: CustomFilterCheckboxBinding,
        private val mainEffectItem: AudioEffectItem
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(btn: CoreEffect, onValueChanged: OnValueChanged) {
            viewBinding.name.text = btn.effectType
            // The old listener is detached before isChecked is set. Otherwise setting the state
            // would fire it and report a change for the effect this holder showed before.
            viewBinding.enable.setOnCheckedChangeListener(null)
            // Only exactly 1.0f shows as checked. Any other value, such as 0.5f or 0.0f, shows as
            // unchecked.
            viewBinding.enable.isChecked = btn.currentVal == 1.0f

            viewBinding.enable.setOnCheckedChangeListener { _, isChecked ->
                btn.currentVal = if (isChecked) 1.0f else 0.0f
                onValueChanged.onChange(
                    mainEffectItem,
                    bindingAdapterPosition, btn.effectType
                )
            }
        }
    }

    // ViewHolder for Custom Filters with Dropdown
    class CustomDropdownFilterHolder(
        private val viewBind: CustomFilterDropdownBinding,
        val mainEffectItem: AudioEffectItem, val context: Context
    ) : RecyclerView.ViewHolder(viewBind.root) {

        fun bind(btn: CoreEffect, onValueChanged: OnValueChanged) {
            viewBind.name.text = btn.effectType

            val array = btn.values
            val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, array)
            viewBind.type.adapter = adapter
            // currentVal is used as a list index. For example, 2.4f rounds to 2 and 2.5f rounds to
            // 3.
            viewBind.type.setSelection(btn.currentVal.roundToInt())
            // There is no fromUser check here, so any selection the view reports, including the
            // one just set above, writes currentVal and calls the listener.
            viewBind.type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // The selected index is stored as a float, so the third entry gives 2.0f,
                    // which the setSelection call above reads back on the next bind.
                    btn.currentVal = p2.toFloat()
                    // Unlike the other holders, the position passed here is the selected entry's
                    // index p2, not the row's adapter position.
                    onValueChanged.onChange(
                        mainEffectItem, p2, btn.effectType
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}

            }
        }
    }

}
