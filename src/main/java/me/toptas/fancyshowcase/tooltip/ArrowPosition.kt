/*
 * Declares three arrow placements, AUTO, UP and DOWN, for callers to choose from.
 */
package me.toptas.fancyshowcase.tooltip

/**
 * Arrow position
 */
enum class ArrowPosition {
    AUTO, UP, DOWN
}
