/*
 * Mutable effect preset record holding nullable arrays of SpEffect, Equalizer and CoreEffect
 * entries plus flags and metadata. Equality and hashing are hand-written because Kotlin's
 * generated data-class versions compare array properties by reference. These versions compare
 * effects and coreEffects by content instead.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.model

data class AudioEffectItem(
    var name: String? = "",
    var isPremium: Boolean = false,
    var isCore: Boolean = false,
    var category: String? = "",
    var type: String? = "",
    var order: Int = 0,
    var categoryId: Int = 0,
    var selected: Boolean? = false,
    var unlockOnAd: Boolean = true,
    var effects: Array<SpEffect>? = null,
    var eqEffects: Array<Equalizer>? = null,
    var coreEffects: Array<CoreEffect>? = null,
    var watchedAd: Boolean = false,
    var user_preset: Boolean? = false,
    var createdBy: String? = "",
    var types: Array<String> = emptyArray()
) {
    // eqEffects and types are not part of equality
    override fun equals(other: Any?): Boolean {
        // The same instance short-circuits before any field or array comparison.
        if (this === other) return true
        // The runtime classes must match exactly, so null or any other type returns false.
        if (javaClass != other?.javaClass) return false

        other as AudioEffectItem

        if (name != other.name) return false
        if (isPremium != other.isPremium) return false
        if (isCore != other.isCore) return false
        if (category != other.category) return false
        if (type != other.type) return false
        if (order != other.order) return false
        if (categoryId != other.categoryId) return false
        if (selected != other.selected) return false
        if (unlockOnAd != other.unlockOnAd) return false
        // Two null arrays match, but a null array never matches a non-null one, even an empty one.
        // Otherwise elements are compared pairwise in order, so the same entries in a different
        // order are unequal. SpEffect and CoreEffect do not override equals, so elements match
        // only when they are the same instances.
        if (effects != null) {
            if (other.effects == null) return false
            if (!effects.contentEquals(other.effects)) return false
        } else if (other.effects != null) return false
        if (coreEffects != null) {
            if (other.coreEffects == null) return false
            if (!coreEffects.contentEquals(other.coreEffects)) return false
        } else if (other.coreEffects != null) return false
        if (watchedAd != other.watchedAd) return false
        if (user_preset != other.user_preset) return false
        if (createdBy != other.createdBy) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, in the same order, using the 31 multiplier,
     * so equal items always hash equally. Null fields and null arrays contribute 0, and arrays are
     * hashed by content to stay consistent with contentEquals.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + isPremium.hashCode()
        result = 31 * result + isCore.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + categoryId
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + unlockOnAd.hashCode()
        result = 31 * result + (effects?.contentHashCode() ?: 0)
        result = 31 * result + (coreEffects?.contentHashCode() ?: 0)
        result = 31 * result + watchedAd.hashCode()
        result = 31 * result + (user_preset?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        return result
    }
}
