/*
 * Describes one adjustable effect parameter. The constructor assigns code, type and max directly,
 * while init seeds min, default and currentVal from the arguments.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.model

class CoreEffect(
    effectCode_val: Int,
    max_val: Float,
    default_val: Float,
    min_val: Float,
    type_val: String
) {
    var effectCode = effectCode_val
    var max = max_val
    var effectType: String = type_val
    var order = 0
    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var values: Array<String?>
    var main = false
    var type: String? = ""
    var min = 0f
    var effectName: String = ""
    var default: Float
    var currentVal: Float

    init {
        currentVal = default_val
        this.min = min_val
        default = default_val
    }
}
