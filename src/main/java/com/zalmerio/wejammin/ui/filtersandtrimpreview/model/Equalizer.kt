package com.zalmerio.wejammin.ui.filtersandtrimpreview.model

/**
 * An entry of an effect's eqEffects; no caller reads its fields.
 */
class Equalizer
